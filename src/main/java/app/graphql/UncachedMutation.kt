package app.graphql

/**
 * Marks a mutation whose result the client does not write into the normalized cache.
 */
interface UncachedMutation
