/*
 * Gives empty bodies for two RecyclerView touch callbacks, so subclasses implement only
 * onInterceptTouchEvent.
 */
package app.listener;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleOnItemTouchListener implements RecyclerView.OnItemTouchListener {
    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {


    }
}
