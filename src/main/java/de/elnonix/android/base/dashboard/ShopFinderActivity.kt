/*
 * Runs a shop search through ShopViewModel. A submitted text query and the GPS button feed two
 * result LiveData, and both go to showShops. showShops keeps the last list in shops and updates
 * the list fragment, the empty-state text and, once the map is ready, the markers. Each marker's
 * shop is stored by position in MarkerInfoAdapter.locations for the info windows. The map and list
 * fragments are single instances that swapFragments exchanges in one container. Because the last
 * list is kept, a map that is ready late and a list that is shown again both receive it.
 */
package de.elnonix.android.base.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing2.Shop
import app.dashboard.MarkerInfoAdapter
import app.databinding.RecyclerFrameBinding
import app.databinding.SettingsBinding2
import app.databinding.ShopFinderBinding
import app.res.AuthActivity
import app.res.LayoutIds2
import app.res.ShopViewModel
import app.res.ViewIds
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The shop finder (activity_shop_finder): shops searched by city or postal code (digits only) or
 * near the device's location, shown as map markers or as a list.
 */
class ShopFinderActivity : AuthActivity() {

    private val viewModel: ShopViewModel by viewModel()
    /**
     * sessionState is the same activity-scoped instance as viewModel.
     */
    override val sessionState: ShopViewModel get() = viewModel

    private lateinit var binding: ShopFinderBinding
    /**
     * Created on first use, with this activity as its context.
     */
    private val markerAdapter by lazy { MarkerInfoAdapter(this) }
    /**
     * Both fragments are created with the activity and reused for every swap; they are not rebuilt
     * from the container.
     */
    private val mapFragment = SupportMapFragment.newInstance()
    private val listFragment = ShopListFragment()
    /**
     * Null until getMapAsync calls back; until then only the list is updated.
     */
    private var map: GoogleMap? = null
    /**
     * The last list shown, kept for a map that becomes ready later and for the list when it is
     * shown again.
     */
    private var shops: List<Shop> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds2.ACTIVITY_SHOP_FINDER)
        binding.lifecycleOwner = this
        binding.setActivity(this)
        setMainView(binding.container)

        // commitNow attaches the map fragment synchronously, so it is the visible fragment from
        // the start.
        supportFragmentManager.beginTransaction().replace(ViewIds.fragmentContainer, mapFragment).commitNow()
        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            googleMap.setInfoWindowAdapter(markerAdapter)
            // Results may arrive before the map is ready, so the last list is replayed onto it
            // here.
            showShops(shops)
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Only a submitted query searches, and it is trimmed first. Typing returns false,
                // which leaves the field's default handling.
                sessionState.search(query.trim())
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean = false
        })

        sessionState.getKeywordResults().observe(this) { showShops(it) }
        // Both searches update the same views, so whichever result arrives last is the one shown.
        sessionState.getNearbyResults().observe(this) { showShops(it) }
    }

    override fun onResume() {
        super.onResume()
        tracker.trackScreen("Shopfinder", "Shopfinder")
    }

    private fun showShops(result: Any?) {
        // A null result, or one that is not a list, gives no shops; any element that is not a Shop
        // is dropped.
        shops = (result as? List<*>)?.filterIsInstance<Shop>() ?: emptyList()
        binding.emptyText.visibility = if (shops.isEmpty()) View.VISIBLE else View.GONE
        // The list is updated before the map check, so it stays current even without a map.
        listFragment.setShops(shops)
        val googleMap = map ?: return
        googleMap.clear()
        // The old markers and their shop lookup are cleared together, so an info window never
        // shows a shop from an earlier search.
        markerAdapter.locations.clear()
        shops.forEach { shop ->
            val position = LatLng(shop.lat.toDoubleOrNull() ?: return@forEach, shop.long.toDoubleOrNull() ?: return@forEach)
            // Keyed by position, so of two shops at the same coordinates only the later one is
            // kept for the info window.
            markerAdapter.locations[position] = shop
            googleMap.addMarker(MarkerOptions().position(position).title(shop.name))
        }
    }

    /** Searches around the last known position of the device. */
    @SuppressLint("MissingPermission")
    fun onGpsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = try {
            // Takes the first enabled provider that has a last known location, in the order
            // getProviders returns them.
            locationManager.getProviders(true).firstNotNullOfOrNull { locationManager.getLastKnownLocation(it) }
        } catch (e: SecurityException) {
            // A missing location permission throws SecurityException here; it is treated as no
            // location.
            null
        }
        // With no location, nothing is searched and no message is shown; otherwise the coordinates
        // are passed as strings, longitude first.
        location?.let { sessionState.searchByLocation(it.longitude.toString(), it.latitude.toString()) }
    }

    fun onBack(@Suppress("UNUSED_PARAMETER") view: View) = onBackPressed()

    /** Clears the search field. */
    fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // false clears the text without submitting a search.
        binding.searchView.setQuery("", false)
    }

    /** Switches between the map and the list of shops. */
    fun swapFragments(@Suppress("UNUSED_PARAMETER") view: View) {
        // Whichever fragment is not visible now replaces the current one.
        val next: Fragment = if (mapFragment.isVisible) listFragment else mapFragment
        supportFragmentManager.beginTransaction().replace(ViewIds.fragmentContainer, next).commitNow()
        // The list gets the kept shops again after it is shown, so it matches the latest search.
        if (next === listFragment) listFragment.setShops(shops)
    }

    /** The shops as a list (fragment_shop_finder_list, rows shop_list_item). */
    class ShopListFragment : Fragment() {
        /**
         * The adapter lives as long as the fragment, not its view, so shops set while no view
         * exists are shown when the view is next created.
         */
        private val adapter = ShopAdapter()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = RecyclerFrameBinding.inflate(inflater, container, false)
            binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
            binding.recyclerView.adapter = adapter
            return binding.root
        }

        fun setShops(shops: List<Shop>) = adapter.setShops(shops)
    }

    /**
     * Shows each shop as a settings-style row: name, street line, postal line and opening hours.
     */
    private class ShopAdapter : RecyclerView.Adapter<ShopAdapter.ShopViewHolder>() {
        private var shops: List<Shop> = emptyList()

        fun setShops(value: List<Shop>) {
            shops = value
            // Each new search replaces the list, so every row is rebound.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = shops.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ShopViewHolder(SettingsBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
            val shop = shops[position]
            with(holder.binding) {
                setTitle(shop.name)
                // Street and house number are joined by a space, as in "Main St 5"; the next line
                // does the same for "12345 Town".
                setLabel("${shop.street} ${shop.houseNumber}")
                setValue("${shop.postalCode} ${shop.city}")
                // Each opening-hours entry goes on its own line; an empty list leaves the hint
                // blank.
                setHint(shop.openingHours.joinToString("\n"))
                executePendingBindings()
            }
        }

        class ShopViewHolder(val binding: SettingsBinding2) : RecyclerView.ViewHolder(binding.root)
    }
}
