// Stand-in for AndroidX CardView's CardViewDelegate: the card, its background, and the shadow padding set on the card.
package cardview;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

public final class CardHost {
    public final CardView cardView;
    public final Drawable background;

    public CardHost(CardView cardView, Drawable background) {
        this.cardView = cardView;
        this.background = background;
        cardView.setBackground(background);
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        cardView.setPadding(left, top, right, bottom);
    }
}
