package app.logging

/**
 * One entry of the app's local request log: a Gson file in cacheDir/logs/ that
 * GraphqlApiClient.readLogs reads back. Nothing in the app writes these files or reads a field of
 * an entry, so the class holds no fields.
 */
class ApolloLog
