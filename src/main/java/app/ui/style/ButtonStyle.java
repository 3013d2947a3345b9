/*
 * Title bar style for BaseBarStyle with three looks, fixed by variant at construction. Every
 * override branches on variant to pick the bar background, divider line, back icon, title color,
 * and the colors and press tints of the left and right buttons. The buttons get a StateDrawable
 * background: the pressed and focused states share one tint, and an empty state set added last
 * matches every other state with transparency.
 */
package app.ui.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import bar.BaseBarStyle;
import drawable.StateDrawable;

import flc.ast.R;

public class ButtonStyle extends BaseBarStyle {
	// 0 = light, 1 = dark, anything else = transparent
	public final int variant;
	/**
	 * variant never changes after construction, and every override switches on it, so one instance
	 * always produces one consistent look.
	 */
	public ButtonStyle(int variant) {
		this.variant = variant;
	}

	@Override
	public final View createLineView(Context ctx) {
		// Variant 0 gets a light gray line and variant 1 a white line. Other values get a light
		// gray line set to INVISIBLE, which keeps its place in the layout but draws nothing.
		switch (variant) {
			default:
				View line = super.createLineView(ctx);
				ColorDrawable lineColor = new ColorDrawable(0xFFECECEC);
				line.setBackground(lineColor);
				line.setVisibility(View.INVISIBLE);
				return line;
			case 0:
				View lineLight = super.createLineView(ctx);
				ColorDrawable lineColorLight = new ColorDrawable(0xFFECECEC);
				lineLight.setBackground(lineColorLight);
				return lineLight;
			case 1:
				View lineDark = super.createLineView(ctx);
				ColorDrawable lineColorDark = new ColorDrawable(Color.WHITE);
				lineDark.setBackground(lineColorDark);
				return lineDark;
		}
	}

	@Override
	public final Drawable getBackButtonDrawable(Context ctx) {
		// Variant 0 sits on a white bar and uses the dark arrow. Variant 1 and the transparent
		// default use the light arrow, matching their white or near-white title text.
		switch (variant) {
			default:
				return ctx.getResources().getDrawable(R.drawable.ic_back_light,ctx.getTheme());
			case 0:
				return ctx.getResources().getDrawable(R.drawable.ic_back_dark,ctx.getTheme());
			case 1:
				return ctx.getResources().getDrawable(R.drawable.ic_back_light,ctx.getTheme());
		}
	}

	@Override
	public final ColorDrawable getBackgroundDrawable() {
		// Variant 0 is white, variant 1 black, and any other value transparent, so whatever lies
		// behind the bar shows through.
		switch (variant) {
			default:
				return new ColorDrawable(Color.TRANSPARENT);
			case 0:
				return new ColorDrawable(Color.WHITE);
			case 1:
				return new ColorDrawable(Color.BLACK);
		}
	}

	@Override
	public final TextView createTitleView(Context ctx) {
		// Title colors: near-black 0xFF222222 on the white bar; white with alpha 0xEE on the black
		// bar (238 of 255, about 93% opaque); fully opaque white on the transparent bar.
		switch (variant) {
			default:
				TextView title = super.createTitleView(ctx);
				title.setTextColor(Color.WHITE);
				return title;
			case 0:
				TextView titleLight = super.createTitleView(ctx);
				titleLight.setTextColor(0xFF222222);
				return titleLight;
			case 1:
				TextView titleDark = super.createTitleView(ctx);
				titleDark.setTextColor(0xEEFFFFFF);
				return titleDark;
		}
	}

	@Override
	public TextView createLeftView(Context ctx) {
		// Left button text and tint per variant. The default has white text and a 0x22 black press
		// tint (alpha 34 of 255, about 13%). Variant 0 has gray 0xFF666666 text and a faint 0x0C
		// black tint (about 5%). Variant 1 has white text at alpha 0xCC (80%) and a 0x66 white
		// tint (40%).
		switch (variant) {
			default:
				int textColor = Color.WHITE;
				TextView button = super.createLeftView(ctx);
				button.setTextColor(textColor);
				ColorDrawable normalTint = new ColorDrawable(Color.TRANSPARENT);
				ColorDrawable pressedTint = new ColorDrawable(0x22000000);
				ColorDrawable focusedTint = new ColorDrawable(0x22000000);
				StateListDrawable stateTints = new StateDrawable();
				stateTints.addState(new int[]{android.R.attr.state_pressed}, pressedTint);
				stateTints.addState(new int[]{android.R.attr.state_focused}, focusedTint);
				// The empty state set goes in last. A StateListDrawable uses the first entry whose
				// states match, and an empty set matches any state, so adding it first would hide
				// the pressed and focused tints.
				stateTints.addState(new int[]{}, normalTint);
				button.setBackground(stateTints);
				return button;
			case 0:
				int textColorLight = 0xFF666666;
				TextView buttonLight = super.createLeftView(ctx);
				buttonLight.setTextColor(textColorLight);
				ColorDrawable normalTintLight = new ColorDrawable(Color.TRANSPARENT);
				ColorDrawable pressedTintLight = new ColorDrawable(0x0C000000);
				ColorDrawable focusedTintLight = new ColorDrawable(0x0C000000);
				StateListDrawable stateTintsLight = new StateDrawable();
				stateTintsLight.addState(new int[]{android.R.attr.state_pressed}, pressedTintLight);
				stateTintsLight.addState(new int[]{android.R.attr.state_focused}, focusedTintLight);
				// Same order as in the default branch: the catch-all transparent entry is added
				// after the pressed and focused tints.
				stateTintsLight.addState(new int[]{}, normalTintLight);
				buttonLight.setBackground(stateTintsLight);
				return buttonLight;
			case 1:
				int textColorDark = 0xCCFFFFFF;
				TextView buttonDark = super.createLeftView(ctx);
				buttonDark.setTextColor(textColorDark);
				ColorDrawable normalTintDark = new ColorDrawable(Color.TRANSPARENT);
				ColorDrawable pressedTintDark = new ColorDrawable(0x66FFFFFF);
				ColorDrawable focusedTintDark = new ColorDrawable(0x66FFFFFF);
				StateListDrawable stateTintsDark = new StateDrawable();
				stateTintsDark.addState(new int[]{android.R.attr.state_pressed}, pressedTintDark);
				stateTintsDark.addState(new int[]{android.R.attr.state_focused}, focusedTintDark);
				stateTintsDark.addState(new int[]{}, normalTintDark);
				buttonDark.setBackground(stateTintsDark);
				return buttonDark;
		}
	}

	@Override
	public TextView createRightView(Context ctx) {
		// Same as createLeftView, except that variant 0 uses a lighter gray text, 0xFFA4A4A4.
		switch (variant) {
			default:
				int textColor = Color.WHITE;
				TextView button = super.createRightView(ctx);
				button.setTextColor(textColor);
				ColorDrawable normalTint = new ColorDrawable(Color.TRANSPARENT);
				ColorDrawable pressedTint = new ColorDrawable(0x22000000);
				ColorDrawable focusedTint = new ColorDrawable(0x22000000);
				StateListDrawable stateTints = new StateDrawable();
				stateTints.addState(new int[]{android.R.attr.state_pressed}, pressedTint);
				stateTints.addState(new int[]{android.R.attr.state_focused}, focusedTint);
				stateTints.addState(new int[]{}, normalTint);
				button.setBackground(stateTints);
				return button;
			case 0:
				int textColorLight = 0xFFA4A4A4;
				TextView buttonLight = super.createRightView(ctx);
				buttonLight.setTextColor(textColorLight);
				ColorDrawable normalTintLight = new ColorDrawable(Color.TRANSPARENT);
				ColorDrawable pressedTintLight = new ColorDrawable(0x0C000000);
				ColorDrawable focusedTintLight = new ColorDrawable(0x0C000000);
				StateListDrawable stateTintsLight = new StateDrawable();
				stateTintsLight.addState(new int[]{android.R.attr.state_pressed}, pressedTintLight);
				stateTintsLight.addState(new int[]{android.R.attr.state_focused}, focusedTintLight);
				stateTintsLight.addState(new int[]{}, normalTintLight);
				buttonLight.setBackground(stateTintsLight);
				return buttonLight;
			case 1:
				int textColorDark = 0xCCFFFFFF;
				TextView buttonDark = super.createRightView(ctx);
				buttonDark.setTextColor(textColorDark);
				ColorDrawable normalTintDark = new ColorDrawable(Color.TRANSPARENT);
				ColorDrawable pressedTintDark = new ColorDrawable(0x66FFFFFF);
				ColorDrawable focusedTintDark = new ColorDrawable(0x66FFFFFF);
				StateListDrawable stateTintsDark = new StateDrawable();
				stateTintsDark.addState(new int[]{android.R.attr.state_pressed}, pressedTintDark);
				stateTintsDark.addState(new int[]{android.R.attr.state_focused}, focusedTintDark);
				stateTintsDark.addState(new int[]{}, normalTintDark);
				buttonDark.setBackground(stateTintsDark);
				return buttonDark;
		}
	}
}
