// Stand-in for AndroidX CardView: a FrameLayout whose compat padding stays off (the app never turns it on); content is kept off the corners (CardView's default).
package androidx.cardview.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private boolean preventCornerOverlap = true;

    public CardView(Context context) {
        super(context);
    }

    public boolean getUseCompatPadding() {
        return false;
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }
}
