/*
 * A ViewPager that shows a fixed fragment list and does not react to swipes or taps, so pages
 * change only when code selects them. setFragments replaces the adapter with one backed by the
 * list, and setPageChangeListener registers a callback for every later page selection.
 */
package de.elnonix.android.base.productoptions

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

class ProductOptionsViewPager(context: Context, attributeSet: AttributeSet) :
  ViewPager(context, attributeSet) {

  val viewCache: MutableMap<Int, View> = mutableMapOf()

  fun setFragments(fragments: List<Fragment>, fm: FragmentManager) {
    adapter = ProductOptionsFragmentAdapter(fragments, fm)
  }

  // Touch paging is disabled; pages change only programmatically.
  override fun onInterceptTouchEvent(event: MotionEvent?): Boolean = false
  override fun onTouchEvent(event: MotionEvent?): Boolean = false

  fun setPageChangeListener(listener: (position: Int) -> Unit) {
    addOnPageChangeListener(ProductOptionsPageChangeListener(listener))
    // Reports the current page immediately, so the listener gets the starting page as well as
    // later selections.
    listener(currentItem)
  }

  private class ProductOptionsFragmentAdapter(
    private val fragments: List<Fragment>,
    fm: FragmentManager
  ) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
  }
}
