/*
 * Extension functions on KeyValueStore that read, write and remove string entries stored under
 * fixed keys: username, response, server config name, token, refresh token and token expiry. The
 * read functions return null when a key is absent. hasCredentials combines the token reads and
 * clears, so calling it once wipes every stored token entry.
 */
package app.api

internal fun KeyValueStore.clearUsername() {
	// Only clearUsername checks with contains before removing; the other clear functions call
	// remove unconditionally.
	if (contains("key_username")) {
		remove("key_username")
	}
}

internal fun KeyValueStore.clearResponse() {
	remove("key_response")
}

internal fun KeyValueStore.setServerConfigName(name: String) {
	put("key_server_config_name", name)
}

internal fun KeyValueStore.readServerConfigName(): String? {
	return get("key_server_config_name")
}

internal fun KeyValueStore.readToken(): String? {
	return get("key_token")
}

internal fun KeyValueStore.readRefreshToken(): String? {
	return get("key_refresh_token")
}

internal fun KeyValueStore.readTokenExpiry(): String? {
	return get("key_token_expiry")
}

/**
 * Removes the stored token, refresh token and token expiry.
 * Returns true if any of them was present.
 */
internal fun KeyValueStore.hasCredentials(): Boolean {
	// All three checks run independently, so every present entry is removed, not just the first
	// one found; with none present this stays false.
	var result = false

	val token = readToken()
	if (token != null) {
		clearToken()
		result = true
	}

	val refreshToken = readRefreshToken()
	if (refreshToken != null) {
		clearRefreshToken()
		result = true
	}

	val tokenExpiry = readTokenExpiry()
	if (tokenExpiry != null) {
		clearTokenExpiry()
		result = true
	}

	return result
}

internal fun KeyValueStore.clearToken() {
	remove("key_token")
}

internal fun KeyValueStore.clearRefreshToken() {
	remove("key_refresh_token")
}

internal fun KeyValueStore.clearTokenExpiry() {
	remove("key_token_expiry")
}
