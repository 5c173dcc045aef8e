/*
 * Passes each page selection's position to a lambda and ignores scroll and state events.
 */
package de.elnonix.android.base.contractextension

import androidx.viewpager.widget.ViewPager

class ContractExtensionPageChangeListener(private val listener: (position: Int) -> Unit) :
  ViewPager.SimpleOnPageChangeListener() {
  override fun onPageSelected(position: Int) = listener(position)
}
