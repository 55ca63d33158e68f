/*
 * Adds a left-swipe reveal of image buttons to a RecyclerView, and subclasses supply the buttons
 * for each adapter position through instantiateUnderlayButton. While an item is being swiped,
 * onChildDraw builds that position's buttons or reuses them from buttonsBuffer. It then shrinks
 * the swipe offset to the buttons' total width and paints them in the uncovered strip. onSwiped
 * fixes swipedPos and the button list that later taps are checked against. A touch listener on the
 * RecyclerView passes touches within the swiped row's height to a GestureDetector, and any touch
 * above or below that row restores the item through recoverQueue and notifyItemChanged.
 */
package com.pelvivio.lib.arch.weidgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public abstract class SwipeToDeleteHelper extends ItemTouchHelper.SimpleCallback {

    private final RecyclerView recyclerView;
    /**
     * The list that taps are matched against; onSwiped sets it, so taps before the first settled
     * swipe find no buttons.
     */
    private List<UnderlayButton> buttons;
    private final GestureDetector gestureDetector;
    private int swipedPos = -1;
    private float swipeThreshold = 0.5f;
    /**
     * Button lists cached per adapter position, so instantiateUnderlayButton runs once per
     * position until the map is cleared.
     */
    public final Map<Integer, List<UnderlayButton>> buttonsBuffer;
    private final Queue<Integer> recoverQueue;

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener(){
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {

            // The first button whose last drawn region holds the tap handles it; later buttons are
            // not tried.
            for (UnderlayButton useButton : buttons) {
                if (useButton.onClick(event.getX(), event.getY()))
                    break;
            }

            return true;

        }

    };

    private final View.OnTouchListener onTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // A negative swipedPos means no item is open, so touches pass straight through.
            if(swipedPos < 0) return false;

            Point tapPoint = new Point((int)event.getRawX(), (int)event.getRawY());

            RecyclerView.ViewHolder swipedViewHolder = recyclerView.findViewHolderForAdapterPosition(swipedPos);

            if (swipedViewHolder == null) return false;

            View swipedItem = swipedViewHolder.itemView;
            Rect globalRect = new Rect();
            swipedItem.getGlobalVisibleRect(globalRect);

            if(event.getAction() == MotionEvent.ACTION_DOWN
                    || event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_MOVE) {

                // Only the vertical bounds are compared, so any touch inside the swiped row's
                // height counts as inside it, whatever its x.
                if(!(globalRect.top < tapPoint.y && globalRect.bottom > tapPoint.y)) {
                    recoverQueue.add(swipedPos);
                    swipedPos = -1;
                    // The item is closed by queueing its position and rebinding it, and swipedPos
                    // is reset first so later touches are ignored.
                    recoverSwipedItem();
                } else {
                    gestureDetector.onTouchEvent(event);
                }


            }

            // Returning false lets the RecyclerView and ItemTouchHelper keep handling every event.
            return false;
        }

    };

    public static class UnderlayButton {

        private int imageResId;
        private final int buttonSize;
        private RectF clickRegion;
        private final UnderlayButtonClickListener clickListener;
        private int pos;

        public UnderlayButton(int imageRes, int btnSize, UnderlayButtonClickListener clickListener) {
            this.imageResId = imageRes;
            buttonSize = btnSize;
            this.clickListener = clickListener;
        }

        public boolean onClick(float x, float y) {
            if (clickRegion != null && clickRegion.contains(x, y)) {
                clickListener.onClick(pos);
                return true;
            }

            return false;
        }

        /**
         * Draws the icon as a square of twice the converted size around the region's centre; for
         * example, 24 dp at 480 dpi gives 72 px, so the icon is 144 px wide. The region and
         * position are kept for hit-testing in onClick.
         */
        public void onDraw(Canvas canvas, RectF region, int i, Context context) {

            int mContainerWidth = (int) SwipeToDeleteHelper.convertDpToPixel(buttonSize, context);

            Drawable draw = context.getResources().getDrawable(imageResId, null);

            draw.setBounds((int)region.centerX() - mContainerWidth, (int)region.centerY() - mContainerWidth, (int)region.centerX() + mContainerWidth, (int)region.centerY() + mContainerWidth);
            draw.draw(canvas);

            clickRegion = region;
            pos = i;

        }
    }

    private synchronized void recoverSwipedItem() {

        while(!recoverQueue.isEmpty()) {
            int pos = recoverQueue.poll();

            // Skips -1, which onSwiped queues when no item was open before.
            if (pos > -1) {
                recyclerView.getAdapter().notifyItemChanged(pos);
            }
        }

    }

    private void drawButtons(Canvas canvas, View itemView, List<UnderlayButton> buttons, int position, float dX) {
        float right = itemView.getRight();
        // Splits the revealed width evenly and fills leftward from the item's right edge, so the
        // first button in the list sits rightmost; for dX = -200 and two buttons, each gets 100
        // px.
        float dButtonWidth = (-1)*dX / buttons.size();

        for (UnderlayButton button : buttons) {
            float left = right - dButtonWidth;
            button.onDraw(
                    canvas,
                    new RectF(left, itemView.getTop(), right, itemView.getBottom()),
                    position,  itemView.getContext()
            );
            right = left;
        }

    }

    public SwipeToDeleteHelper(Context context, RecyclerView recyclerView) {
        // Drag flags are 0 and the only swipe direction is LEFT, so items cannot be reordered or
        // swiped right.
        super(0, ItemTouchHelper.LEFT);
        this.recyclerView = recyclerView;
        this.buttons = new ArrayList<>();
        this.gestureDetector = new GestureDetector(context, gestureListener);
        // Replaces any touch listener already set on this RecyclerView.
        this.recyclerView.setOnTouchListener(onTouchListener);
        buttonsBuffer = new HashMap<>();
        // Queue that ignores positions already waiting to be recovered
        recoverQueue = new LinkedList<Integer>(){
            @Override
            public boolean add(Integer itemView) {
                if(contains(itemView)) return false;
                return super.add(itemView);
            }
        } ;

        // Each call to attachSwipe builds a new ItemTouchHelper for this callback.
        attachSwipe();
    }

    /**
     * Used as raw pixels per button when scaling dX, with no dp conversion.
     */
    public static final int BUTTON_WIDTH = 200;

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // Scales ItemTouchHelper's minimum fling speed down to a tenth, so slower flings still
        // count as swipes.
        return defaultValue * 0.1f;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        // Raises the cap on measured fling speed to five times its default.
        return defaultValue * 5.0f;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        int pos = viewHolder.getAdapterPosition();

        // A different item being swiped closes the previously open one.
        if (swipedPos != pos) {
            recoverQueue.add(swipedPos);
        }

        swipedPos = pos;

        // Takes the cached list for this position; otherwise the current list is emptied, so no
        // taps match.
        if (buttonsBuffer.containsKey(swipedPos))
            buttons = buttonsBuffer.get(swipedPos);
        else

            buttons.clear();

        buttonsBuffer.clear();
        // Set from the button count: two buttons give 0.5 * 2 * 200 = 200.
        swipeThreshold = 0.5f * buttons.size() * BUTTON_WIDTH;
        recoverSwipedItem();
    }

    public void clearButtonBuffer() {
        // Forces instantiateUnderlayButton to run again for each position on its next draw.
        buttonsBuffer.clear();
    }

    @Override
    public void onChildDraw(Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        int pos = viewHolder.getAdapterPosition();
        View itemView = viewHolder.itemView;

        // A position of -1 means the holder is no longer bound; the item is then left undrawn, and
        // super is skipped.
        if(pos < 0) {
            swipedPos = pos;
            return;
        }


        if(actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

            if(dX < 0)  {

                List<UnderlayButton> buffer = new ArrayList<>();

                if(!buttonsBuffer.containsKey(pos)) {
                    instantiateUnderlayButton(viewHolder, buffer, pos);
                    buttonsBuffer.put(pos,buffer);
                } else {
                    buffer = buttonsBuffer.get(pos);
                }

                // Scale the swipe distance by the total width of the underlay buttons
                dX = dX * buffer.size() * BUTTON_WIDTH / itemView.getWidth();
                drawButtons(c, itemView, buffer, pos, dX);


            }

        }


        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public void attachSwipe() {
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(this);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }


    public abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons, int pos);

    public interface UnderlayButtonClickListener {
        void onClick(int pos);
    }

    public static float convertDpToPixel(float dp, Context context){
        // Scales by densityDpi / 160; for example, 200 dp at 320 dpi gives 400 px.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
