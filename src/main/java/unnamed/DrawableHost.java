/*
 * Contract for something that holds a Drawable, with opacity and padding.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableHost {

    float getOpacity();

    void setPadding(final int l, final int t, final int r, final int b);

    void setDrawable(Drawable d);


}
