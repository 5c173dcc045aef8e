/*
 * Two callbacks, one per button, that the debug layout invokes on a tap.
 */
package app.res

/**
 * Handler of the debug page's third and fourth buttons (the second model of fragment_debug_main;
 * the first two buttons go to [DebugMenuViewModel]).
 */
interface ChoiceModel {

    fun onThirdClick()

    fun onFourthClick()
}
