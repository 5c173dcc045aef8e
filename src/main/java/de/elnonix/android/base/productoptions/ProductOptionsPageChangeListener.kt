/*
 * Passes each selected page position to a lambda and leaves scrolling and state changes unhandled.
 */
package de.elnonix.android.base.productoptions

import androidx.viewpager.widget.ViewPager

class ProductOptionsPageChangeListener(private val listener: (position: Int) -> Unit) :
  ViewPager.SimpleOnPageChangeListener() {
  override fun onPageSelected(position: Int) = listener(position)
}
