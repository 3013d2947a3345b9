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

/**
 * Bar style with three looks chosen by variant. Each override builds the base view first and then
 * only recolors it, so layout and sizing stay with the base class.
 */
public class ButtonStyle extends BaseBarStyle {
	// 0 = light, 1 = dark, anything else = transparent
	public final int variant;
	public ButtonStyle(int variant) {
		this.variant = variant;
	}



	@Override
	public final View createLineView(Context ctx) {
		// Any variant other than 0 or 1 falls to default. There the line keeps the light gray
		// color but is set INVISIBLE, so it still takes its space in the layout while showing
		// nothing.
		switch (variant) {
			default:
				View rootContainer = super.createLineView(ctx);
				ColorDrawable backMain = new ColorDrawable(0xFFECECEC);
				rootContainer.setBackground(backMain);
				rootContainer.setVisibility(View.INVISIBLE);
				return rootContainer;
			case 0:
				View rootContainerMain = super.createLineView(ctx);
				ColorDrawable backgroundMain = new ColorDrawable(0xFFECECEC);
				rootContainerMain.setBackground(backgroundMain);
				return rootContainerMain;
			case 1:
				View rootContainerBlack = super.createLineView(ctx);
				ColorDrawable backgroundBlack = new ColorDrawable(Color.WHITE);
				rootContainerBlack.setBackground(backgroundBlack);
				return rootContainerBlack;
		}

	}

	@Override
	public final Drawable getBackButtonDrawable(Context ctx) {
		// The default look reuses the back icon of variant 1, so both white-text looks share one
		// icon and only variant 0 gets its own.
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
		// Only the default look lets the content behind the bar show through.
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
		// Variant 1 uses alpha 0xEE, so its title is slightly translucent white over the black
		// background.
		switch (variant) {
			default:
				TextView tv = super.createTitleView(ctx);
				tv.setTextColor(Color.WHITE);
				return tv;
			case 0:
				TextView tvMain = super.createTitleView(ctx);
				tvMain.setTextColor(0xFF222222);
				return tvMain;
			case 1:
				TextView tvBlack = super.createTitleView(ctx);
				tvBlack.setTextColor(0xEEFFFFFF);
				return tvBlack;
		}
	}

	/**
	 * Sets the left button's text color and touch tint for each variant. Light looks tint with
	 * translucent black and variant 1 with translucent white, so the feedback stays visible on
	 * either background.
	 */
	@Override
	public TextView createLeftView(Context ctx) {
		switch (variant) {
			default:
				int defaultTextColor = 0xFFFFFFFF;
				TextView textButton = super.createLeftView(ctx);
				textButton.setTextColor(defaultTextColor);
				ColorDrawable textSelectedColor = new ColorDrawable(Color.TRANSPARENT);
				ColorDrawable textPressedColor = new ColorDrawable(0x22000000);
				ColorDrawable textUnpressedColor = new ColorDrawable(0x22000000);
				StateListDrawable stateListDrawable = new StateDrawable();
				// The empty state set must be added last. A StateListDrawable uses the first entry
				// that matches, and an empty set matches every state, so moving it up would hide
				// the pressed and focused tints.
				stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, textPressedColor);
				stateListDrawable.addState(new int[]{android.R.attr.state_focused}, textUnpressedColor);
				stateListDrawable.addState(new int[]{}, textSelectedColor);
				textButton.setBackground(stateListDrawable);
				return textButton;
			case 0:
				int defaultTextColorMain = 0xFF666666;
				TextView textButtonMain = super.createLeftView(ctx);
				textButtonMain.setTextColor(defaultTextColorMain);
				ColorDrawable textSelectedColorMain = new ColorDrawable(Color.TRANSPARENT);
				ColorDrawable textPressedColorMain = new ColorDrawable(0x0C000000);
				ColorDrawable textUnpressedColorMain = new ColorDrawable(0x0C000000);
				StateListDrawable stateListDrawableMain = new StateDrawable();
				stateListDrawableMain.addState(new int[]{android.R.attr.state_pressed}, textPressedColorMain);
				stateListDrawableMain.addState(new int[]{android.R.attr.state_focused}, textUnpressedColorMain);
				stateListDrawableMain.addState(new int[]{}, textSelectedColorMain);
				textButtonMain.setBackground(stateListDrawableMain);
				return textButtonMain;
			case 1:
				int defaultTextColorBlack = 0xCCFFFFFF;
				TextView textButtonBlack = super.createLeftView(ctx);
				textButtonBlack.setTextColor(defaultTextColorBlack);
				ColorDrawable textSelectedColorBlack = new ColorDrawable(Color.TRANSPARENT);
				ColorDrawable textPressedColorBlack = new ColorDrawable(0x66FFFFFF);
				ColorDrawable textUnpressedColorBlack = new ColorDrawable(0x66FFFFFF);
				StateListDrawable stateListDrawableBlack = new StateDrawable();
				stateListDrawableBlack.addState(new int[]{android.R.attr.state_pressed}, textPressedColorBlack);
				stateListDrawableBlack.addState(new int[]{android.R.attr.state_focused}, textUnpressedColorBlack);
				stateListDrawableBlack.addState(new int[]{}, textSelectedColorBlack);
				textButtonBlack.setBackground(stateListDrawableBlack);
				return textButtonBlack;
		}
	}

	/**
	 * Uses the same state table as createLeftView. Only the variant 0 text color differs: the
	 * right button gets a lighter gray than the left.
	 */
	@Override
	public TextView createRightView(Context ctx) {
		switch (variant) {
			default:
				int defaultTextColor = 0xFFFFFFFF;
				TextView textButton = super.createRightView(ctx);
				textButton.setTextColor(defaultTextColor);
				ColorDrawable textSelectedColor = new ColorDrawable(Color.TRANSPARENT);
				ColorDrawable textPressedColor = new ColorDrawable(0x22000000);
				ColorDrawable textUnpressedColor = new ColorDrawable(0x22000000);
				StateListDrawable stateListDrawable = new StateDrawable();
				stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, textPressedColor);
				stateListDrawable.addState(new int[]{android.R.attr.state_focused}, textUnpressedColor);
				stateListDrawable.addState(new int[]{}, textSelectedColor);
				textButton.setBackground(stateListDrawable);
				return textButton;
			case 0:
				int defaultTextColorMain = 0xFFA4A4A4;
				TextView textButtonMain = super.createRightView(ctx);
				textButtonMain.setTextColor(defaultTextColorMain);
				ColorDrawable textSelectedColorMain = new ColorDrawable(Color.TRANSPARENT);
				ColorDrawable textPressedColorMain = new ColorDrawable(0x0C000000);
				ColorDrawable textUnpressedColorMain = new ColorDrawable(0x0C000000);
				StateListDrawable stateListDrawableMain = new StateDrawable();
				stateListDrawableMain.addState(new int[]{android.R.attr.state_pressed}, textPressedColorMain);
				stateListDrawableMain.addState(new int[]{android.R.attr.state_focused}, textUnpressedColorMain);
				stateListDrawableMain.addState(new int[]{}, textSelectedColorMain);
				textButtonMain.setBackground(stateListDrawableMain);
				return textButtonMain;
			case 1:
				int defaultTextColorBlack = 0xCCFFFFFF;
				TextView textButtonBlack = super.createRightView(ctx);
				textButtonBlack.setTextColor(defaultTextColorBlack);
				ColorDrawable textSelectedColorBlack = new ColorDrawable(Color.TRANSPARENT);
				ColorDrawable textPressedColorBlack = new ColorDrawable(0x66FFFFFF);
				ColorDrawable textUnpressedColorBlack = new ColorDrawable(0x66FFFFFF);
				StateListDrawable stateListDrawableBlack = new StateDrawable();
				stateListDrawableBlack.addState(new int[]{android.R.attr.state_pressed}, textPressedColorBlack);
				stateListDrawableBlack.addState(new int[]{android.R.attr.state_focused}, textUnpressedColorBlack);
				stateListDrawableBlack.addState(new int[]{}, textSelectedColorBlack);
				textButtonBlack.setBackground(stateListDrawableBlack);
				return textButtonBlack;
		}
    }





}
