package app.api.model

/**
 * An input the app never sends; its adapter refuses to write one.
 */
public class SubmittedInput
