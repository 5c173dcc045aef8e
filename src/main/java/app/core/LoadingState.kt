package app.core

/**
 * Whether something a screen waits for is still loading (the contract extension's cancellation
 * terms are marked as loading again when a tariff is deselected).
 */
data class LoadingState(val isLoading: Boolean)
