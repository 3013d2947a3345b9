// Stands in for com.stark.imgedit.view.TextStickerView (the maker's image-edit library): a view
// that shows a text over the picture, in the color it is given.
package com.stark.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextStickerView extends TextView {

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
