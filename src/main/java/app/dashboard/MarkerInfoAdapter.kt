/*
 * Builds the info window for a shop marker on the Google map from a card layout. The title is the
 * marker's title, and the subtitle is the street and house number of the shop stored under the
 * marker's position in locations. Both adapter methods build the same card.
 */
package app.dashboard

import android.content.Context
import android.view.View
import app.billing2.Shop
import app.databinding.CardBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import de.elnonix.android.base.dashboard.ShopFinderActivity

class MarkerInfoAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {
    /**
     * Keys must equal the marker's position exactly, since lookups use marker.position.
     */
    var locations: MutableMap<LatLng?, Shop?> = LinkedHashMap()
    override fun getInfoContents(marker: Marker): View? {
        val binding = CardBinding.inflate(
            (context as ShopFinderActivity).getLayoutInflater(),
            null,
            false
        )
        binding.titleText.text = marker.title
        binding.subtitleText.text =
            locations[marker.position]?.street + " " + locations[marker.position]?.houseNumber
        return binding.root
    }

    override fun getInfoWindow(marker: Marker): View? {
        val binding = CardBinding.inflate(
            (context as ShopFinderActivity).getLayoutInflater(),
            null,
            false
        )
        binding.titleText.text = marker.title
        binding.subtitleText.text =
            locations[marker.position]?.street + " " + locations[marker.position]?.houseNumber
        return binding.root
    }
}
