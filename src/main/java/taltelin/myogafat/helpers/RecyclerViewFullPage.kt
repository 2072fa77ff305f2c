/*
 * Snap helper that moves exactly one item per fling, whatever the fling speed, stepping from the
 * item nearest the snap point.
 */
package taltelin.myogafat.helpers

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewFullPage() : LinearSnapHelper() {

    /**
     * Direction comes only from the velocity's sign; zero counts as forward. If both axes can
     * scroll, the vertical result overwrites the horizontal one. The clamp keeps the target in
     * range: a backward fling at item 0 gives -1, clamped to 0, and a forward fling at the last of
     * five items gives 5, clamped to 4.
     */
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        // With no view to snap to, NO_POSITION tells the base class not to snap this fling.
        val centerView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val position = layoutManager.getPosition(centerView)
        var targetPosition = -1
        if (layoutManager.canScrollHorizontally()) {
            targetPosition = if (velocityX < 0) {
                position - 1
            } else {
                position + 1
            }
        }
        if (layoutManager.canScrollVertically()) {
            targetPosition = if (velocityY < 0) {
                position - 1
            } else {
                position + 1
            }
        }
        val firstItem = 0
        val lastItem = layoutManager.itemCount - 1
        targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem))
        return targetPosition
    }

}
