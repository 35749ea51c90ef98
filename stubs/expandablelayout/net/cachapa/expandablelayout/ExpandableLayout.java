/*
 * Stand-in for the expandable layout library's ExpandableLayout (net.cachapa.expandablelayout),
 * written for this app because no reachable registry serves the library. It has only the members
 * the app calls.
 *
 * A FrameLayout that starts collapsed. Collapsed, its children are GONE and it measures 0 high,
 * while the layout itself stays VISIBLE; expand() gives each child back the visibility it had.
 * It does not animate (expand and collapse take effect at once), keep its state across
 * configuration changes, or read the library's XML attributes.
 */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class ExpandableLayout extends FrameLayout {

    private boolean expanded = false;
    // Visibility each child had when it was hidden by collapsing.
    private final Map<View, Integer> shownVisibility = new HashMap<>();

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        if (expanded) {
            return;
        }
        expanded = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Integer visibility = shownVisibility.get(child);
            child.setVisibility(visibility != null ? visibility : VISIBLE);
        }
        shownVisibility.clear();
        requestLayout();
    }

    public void collapse() {
        if (!expanded) {
            return;
        }
        expanded = false;
        for (int i = 0; i < getChildCount(); i++) {
            hide(getChildAt(i));
        }
        requestLayout();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (!expanded) {
            hide(child); // children inflated or added while collapsed start hidden
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        shownVisibility.remove(child);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!expanded) {
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }

    private void hide(View child) {
        shownVisibility.put(child, child.getVisibility());
        child.setVisibility(GONE);
    }
}
