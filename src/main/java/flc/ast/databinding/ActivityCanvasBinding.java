/*
 * Holds final references to the drawing screen's views. Its constructor takes them positionally
 * and assigns each one to the field of the same name. The generated Impl supplies them.
 * ViewDataBinding receives 0 as its local field count, so no observable fields are tracked for
 * this layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.TextStickerView;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.StkTextView;

/**
 * Views of the drawing screen, in the order ActivityCanvasBindingImpl passes them (ascending id).
 * The tabs rlOne..rlFour and rlSeven each have an indicator line and a panel (ll*).
 */
public abstract class ActivityCanvasBinding extends ViewDataBinding {
  /**
   * Root layout of the screen.
   */
  public final RelativeLayout container;
  /**
   * The drawing surface; ivUndo and ivRedo sit next to it in the layout.
   */
  public final DrawingView drawingView;
  /**
   * Text entry field; it is an EditText, unlike tvText, which is a TextStickerView.
   */
  public final EditText etText;
  public final FrameLayout canvasContainer;
  public final ImageView ivCanvasBack;
  /**
   * Save and delete controls are ImageViews despite their tv prefix.
   */
  public final ImageView tvCanvasSave;
  public final ImageView tvCanvasDelete;
  public final ImageView ivOneZoomIcon;
  /**
   * The five panels are all LinearLayouts, so passing them to the constructor in the wrong order
   * would compile but attach the wrong panel to each field.
   */
  public final LinearLayout llSeven;
  public final LinearLayout llOne;
  public final LinearLayout llTwo;
  public final LinearLayout llThree;
  public final LinearLayout llFour;
  public final ImageView ivRedo;
  public final ImageView ivIcon;
  public final ImageView ivUndo;
  /**
   * Three separate lists, for background, pen color and text color.
   */
  public final RecyclerView rvBackground;
  public final RecyclerView rvPenColor;
  public final RecyclerView rvTextColor;
  /**
   * Separate seek bars for the brush and the eraser.
   */
  public final SeekBar sbBrush;
  public final SeekBar sbEraser;
  /**
   * Each tab is a TextView followed by its StkTextView line, in the order seven, one, two, three,
   * four.
   */
  public final TextView rlSeven;
  public final StkTextView lineSeven;
  public final TextView rlOne;
  public final StkTextView lineOne;
  public final TextView rlTwo;
  public final StkTextView lineTwo;
  public final TextView rlThree;
  public final StkTextView lineThree;
  public final TextView rlFour;
  public final StkTextView lineFour;
  /**
   * Sticker view for placed text, separate from the etText input.
   */
  public final TextStickerView tvText;

  /**
   * The arguments are assigned by position. Many of them share a type (ImageView, LinearLayout,
   * RecyclerView, TextView), so a reordered call still compiles but binds views to the wrong
   * fields.
   */
  public ActivityCanvasBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, DrawingView drawingView, EditText etText, FrameLayout canvasContainer,
      ImageView ivCanvasBack, ImageView tvCanvasSave, ImageView tvCanvasDelete, ImageView ivOneZoomIcon,
      LinearLayout llSeven, LinearLayout llOne, LinearLayout llTwo, LinearLayout llThree,
      LinearLayout llFour, ImageView ivRedo, ImageView ivIcon, ImageView ivUndo,
      RecyclerView rvBackground, RecyclerView rvPenColor, RecyclerView rvTextColor, SeekBar sbBrush,
      SeekBar sbEraser, TextView rlSeven, StkTextView lineSeven, TextView rlOne, StkTextView lineOne,
      TextView rlTwo, StkTextView lineTwo, TextView rlThree, StkTextView lineThree, TextView rlFour,
      StkTextView lineFour, TextStickerView tvText) {
    // A local field count of 0 means this binding observes no fields.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.drawingView = drawingView;
    this.etText = etText;
    this.canvasContainer = canvasContainer;
    this.ivCanvasBack = ivCanvasBack;
    this.tvCanvasSave = tvCanvasSave;
    this.tvCanvasDelete = tvCanvasDelete;
    this.ivOneZoomIcon = ivOneZoomIcon;
    this.llSeven = llSeven;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.llThree = llThree;
    this.llFour = llFour;
    this.ivRedo = ivRedo;
    this.ivIcon = ivIcon;
    this.ivUndo = ivUndo;
    this.rvBackground = rvBackground;
    this.rvPenColor = rvPenColor;
    this.rvTextColor = rvTextColor;
    this.sbBrush = sbBrush;
    this.sbEraser = sbEraser;
    this.rlSeven = rlSeven;
    this.lineSeven = lineSeven;
    this.rlOne = rlOne;
    this.lineOne = lineOne;
    this.rlTwo = rlTwo;
    this.lineTwo = lineTwo;
    this.rlThree = rlThree;
    this.lineThree = lineThree;
    this.rlFour = rlFour;
    this.lineFour = lineFour;
    this.tvText = tvText;
  }
}
