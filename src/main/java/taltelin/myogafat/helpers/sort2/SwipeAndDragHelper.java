/*
 * Adapts RecyclerView touch gestures to a two-method contract: ItemTouchHelper asks
 * getMovementFlags which gestures are allowed, then calls onMove or onSwiped, and each call is
 * passed on to the contract as binding-adapter positions. Only vertical drags are allowed and
 * long-press drag is off, so a drag starts only when calling code asks ItemTouchHelper to start
 * one, such as from a handle.
 */
package taltelin.myogafat.helpers.sort2;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeAndDragHelper extends ItemTouchHelper.Callback {
    private ActionCompletionContract contract;

    public SwipeAndDragHelper(ActionCompletionContract contract) {

        this.contract = contract;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {

        // Zero swipe flags mean ItemTouchHelper never starts a swipe, so onSwiped and the swipe
        // fade below are reached only if these flags change.
        final int swipeFlags = 0;
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {

        contract.onViewMoved(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        // Returning true tells ItemTouchHelper the move happened, so the contract must reorder its
        // adapter data and notify the adapter to keep the list in step.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        contract.onViewSwiped(viewHolder.getBindingAdapterPosition());
    }

    @Override
    public void onChildDraw(@NonNull Canvas c,
                            @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY,
                            int actionState,
                            boolean isCurrentlyActive) {

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

            final View v = viewHolder.itemView;
            // Fades the row as it slides out: a 270 px swipe on a 1080 px wide list gives alpha
            // 0.75, and a full-width swipe gives 0.
            final float alpha = 1.0f - Math.abs(dX) / ((float) recyclerView.getWidth());
            v.setAlpha(alpha);
        }

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    //drag only for handler
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    public interface ActionCompletionContract {
        void onViewMoved(int oldPosition, int newPosition);

        void onViewSwiped(int position);
    }
}
