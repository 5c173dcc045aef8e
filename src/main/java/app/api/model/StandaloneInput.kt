package app.api.model

/**
 * Company details of a billing address input; the app never sends them, so its adapter refuses to write one.
 */
public class StandaloneInput
