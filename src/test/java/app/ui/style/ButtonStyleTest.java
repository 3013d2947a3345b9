/*
 * Checks each title-bar look by building a ButtonStyle for a variant and comparing the colours of
 * its background, title, side texts and divider, along with the back icon's resource id and the
 * divider's visibility. One helper runs every check for a variant, so each look is one line of
 * expected values. The selectable subclass is checked only for its left view: its text colour
 * matches the dark look, but its background is not the state drawable the base style uses.
 */
package app.ui.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import drawable.StateDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Title-bar looks: 0 light, 1 dark, any other transparent; the selectable variant uses the theme's ripple. */
@RunWith(RobolectricTestRunner.class)
public class ButtonStyleTest {
    /**
     * Robolectric's application context, used to create every view under test.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Expected values in order: background colour, title, left and right text colours, back icon
     * resource id, divider colour and divider visibility.
     */
    private void check(int variant, int background, int title, int left, int right, int icon, int lineColor, int line) {
        ButtonStyle style = new ButtonStyle(variant);
        assertEquals(background, style.getBackgroundDrawable().getColor());
        assertEquals(title, style.createTitleView(ctx).getCurrentTextColor());
        TextView leftView = style.createLeftView(ctx);
        assertEquals(left, leftView.getCurrentTextColor());
        assertTrue(leftView.getBackground() instanceof StateDrawable);
        assertEquals(right, style.createRightView(ctx).getCurrentTextColor());
        // The shadow reports which resource the drawable was created from, so the icon is compared
        // by id, not by pixels.
        assertEquals(icon, shadowOf(style.getBackButtonDrawable(ctx)).getCreatedFromResId());
        View lineView = style.createLineView(ctx);
        assertEquals(lineColor, ((ColorDrawable) lineView.getBackground()).getColor());
        assertEquals(line, lineView.getVisibility());
    }

    @Test
    public void eachLookHasItsColoursAndBackIcon() {
        check(0, Color.WHITE, 0xFF222222, 0xFF666666, 0xFFA4A4A4, 0x7f080119, 0xFFECECEC, View.VISIBLE);
        check(1, Color.BLACK, 0xEEFFFFFF, 0xCCFFFFFF, 0xCCFFFFFF, 0x7f08011a, Color.WHITE, View.VISIBLE);
        // Variant 2 stands for any value other than 0 and 1: a transparent background, white texts
        // and an INVISIBLE divider, which still takes its layout space.
        check(2, Color.TRANSPARENT, Color.WHITE, Color.WHITE, Color.WHITE, 0x7f08011a, 0xFFECECEC, View.INVISIBLE);

        SelectableButtonStyle selectable = new SelectableButtonStyle(1);
        TextView left = selectable.createLeftView(ctx);
        assertEquals(0xCCFFFFFF, left.getCurrentTextColor());
        // Unlike every look in check, the selectable left view's background is not a
        // StateDrawable.
        assertFalse(left.getBackground() instanceof StateDrawable);
    }
}
