/*
 * Reports whether the active network uses Wi-Fi, cellular or VPN transport.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkChecker(private val context: Context) {
    fun isOnline(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val hasWifi: Boolean
        val hasMobile: Boolean
        val hasVpn: Boolean

        // If there is no active network, or its capabilities are unavailable, this is null and the
        // device counts as offline.
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        if (capabilities != null) {
            hasWifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            hasMobile = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            hasVpn = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        } else {
            hasWifi = false
            hasMobile = false
            hasVpn = false
        }

        // Only the transport type is checked, not whether internet access is validated; a device
        // on Ethernet or Bluetooth alone counts as offline.
        return hasWifi || hasMobile || hasVpn
    }
}
