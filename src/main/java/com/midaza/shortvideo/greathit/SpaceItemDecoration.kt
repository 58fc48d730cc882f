/*
 * Puts a fixed gap under every RecyclerView item, and also above the item at layout position 0.
 */
package com.midaza.shortvideo.greathit

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration : RecyclerView.ItemDecoration() {



    private var spacing = dpToPx(20f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = spacing

        // 第一项特殊处理，如果需要顶部也有间隔
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = spacing
        }
    }

    fun dpToPx(dp: Float): Int {
        // Rounds to the nearest pixel. For example, density 2.75 gives 20 * 2.75 + 0.5 = 55.5,
        // which truncates to 55.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
