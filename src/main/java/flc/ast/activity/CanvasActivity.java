/*
 * Runs a drawing screen whose canvasContainer holds an optional picture, a DrawingView for pen and
 * eraser strokes and a text overlay, and saves the whole container as a JPEG record. The starting
 * screen sets the public static fields (mType, mWidth, mHeight, mPage, isIcon, mStingImage) before
 * launch, and initView reads them once. onClickCallback handles the tool tabs, undo, redo, save
 * and delete; onItemClickCallback handles the three palettes; onProgressChanged handles the two
 * sliders. All three share one PenBrush, so its size and eraser mode are whatever the last of them
 * set. Saving prepends to the record list loaded at start and writes the whole list back as JSON.
 */
package flc.ast.activity;

import helper.ColorBeanUtil;

import colorpicker.ColorPickerDialog;
import colorpicker.ColorPickerListener;

import app.listener.CanvasCallbacks;
import app.listener.CanvasColorCallback;
import app.listener.CanvasTextWatcher;
import app.listener.CanvasUndoRedoDelegate;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityCanvasBinding;
import flc.ast.dialog.DeleteDialog;
import flc.ast.utils.RecordStorage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;

public class CanvasActivity extends BaseAc<ActivityCanvasBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Slider values from 0 to 100; the brush size is half of them, so the starting 20 gives size
     * 10.
     */
    private int brushWidth = 20;
    private int eraserWidth = 20;
    /**
     * Index of the marked entry in each palette: pen and text start at 1 (black), background at 0,
     * which backGroundData never marks.
     */
    private int colorPos = 1;
    private int textColorPos = 1;
    private int backColorPos = 0;

    private boolean supportAlpha;
    private PenBrush mPenBrush;
    private List<RecordBean> mRecordList;
    /**
     * Static launch parameters, written by the starting screen before startActivity and read in
     * initView; being static they keep their values between launches, so each caller must set
     * every one it relies on.
     */
    public static String mStingImage = "";
    public static boolean isIcon;
    /**
     * mType 1 sizes the canvas to mWidth by mHeight pixels, any other value lets it fill its
     * parent; mPage picks which screen a save closes.
     */
    public static int mType;
    public static int mWidth;
    public static int mHeight;
    public static int mPage;
    private ColorAdapter colorAdapter;
    private List<ColorBean> colorBeanList;
    private ColorAdapter textColorAdapter;
    private List<ColorBean> textColorBeanList;
    private ColorAdapter backGroundAdapter;
    private List<ColorBean> backGroundBeanList;
    private boolean isShow = false;
    /**
     * Last color chosen in each palette; each picker dialog opens with it as its start color, and
     * the callbacks update it through the static setters below.
     */
    private int lastColor = Color.WHITE;
    private int lastTextColor = Color.WHITE;
    private int lastBgColor = Color.WHITE;
    /**
     * Reached only through the static getText and setText.
     */
    private String mText;

    /**
     * Picker listeners built with this activity; the pen and background ones share one class and
     * differ only in the second argument.
     */
    private ColorPickerListener mOnColorPickerListener = new CanvasColorCallback(this, 0);

    private ColorPickerListener mOnTextColorPickerListener = new CanvasCallbacks(this);

    private ColorPickerListener mOnBgColorPickerListener = new CanvasColorCallback(this, 1);

    @Override
    public int onCreate() {
        return R.layout.activity_canvas;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        supportAlpha = false;
        mRecordList = new ArrayList<>();

        textColorBeanList = new ArrayList<>();
        colorBeanList = new ArrayList<>();
        backGroundBeanList = new ArrayList<>();

        // The constructor's MATCH_PARENT values are replaced, so mWidth 600 and mHeight 800 give a
        // 600 by 800 pixel canvas.
        if (mType == 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.width = mWidth;
            params.height = mHeight;
            mDataBinding.canvasContainer.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mDataBinding.canvasContainer.setLayoutParams(params);
        }

        // ivOneZoomIcon is the toggle that hides or shows the image ivIcon, so it is only visible when an image is
        // loaded.
        if (isIcon) {
            mDataBinding.ivIcon.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mStingImage).into(mDataBinding.ivIcon);
            mDataBinding.ivOneZoomIcon.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.ivIcon.setVisibility(View.GONE);
            mDataBinding.ivOneZoomIcon.setVisibility(View.GONE);
        }

        // Each palette is a 7-column grid, so the 14 pen and 14 background colors fill two rows
        // and the 7 text colors fill one.
        mDataBinding.rvPenColor.setLayoutManager(new GridLayoutManager(mContext, 7));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvPenColor.setAdapter(colorAdapter);
        // All three adapters report to this activity, and onItemClickCallback tells them apart by
        // identity.
        colorAdapter.setOnItemClickListener(this);

        mDataBinding.rvTextColor.setLayoutManager(new GridLayoutManager(mContext, 7));
        textColorAdapter = new ColorAdapter();
        mDataBinding.rvTextColor.setAdapter(textColorAdapter);
        textColorAdapter.setOnItemClickListener(this);

        mDataBinding.rvBackground.setLayoutManager(new GridLayoutManager(mContext, 7));
        backGroundAdapter = new ColorAdapter();
        mDataBinding.rvBackground.setAdapter(backGroundAdapter);
        backGroundAdapter.setOnItemClickListener(this);

        // One brush serves both pen and eraser; setIsEraser switches the mode, and the size is set
        // anew whenever the tool changes.
        mPenBrush = PenBrush.defaultBrush();
        mPenBrush.setSize(brushWidth / 2);

        // The drawing view stays transparent so that the background color of canvasContainer and the image
        // behind it show through.
        mDataBinding.drawingView.setBackgroundColor(Color.TRANSPARENT);
        mDataBinding.drawingView.setBrush(mPenBrush);

        // setProgress runs before the listener is attached, so this starting value does not go
        // through onProgressChanged.
        mDataBinding.sbBrush.setMax(100);
        mDataBinding.sbBrush.setProgress(brushWidth);
        mDataBinding.sbBrush.setOnSeekBarChangeListener(this);

        mDataBinding.sbEraser.setMax(100);
        mDataBinding.sbEraser.setProgress(eraserWidth);
        mDataBinding.sbEraser.setOnSeekBarChangeListener(this);

        mDataBinding.rlOne.setOnClickListener(this);
        mDataBinding.rlTwo.setOnClickListener(this);
        mDataBinding.rlThree.setOnClickListener(this);
        mDataBinding.rlFour.setOnClickListener(this);
        mDataBinding.ivUndo.setOnClickListener(this);
        mDataBinding.ivRedo.setOnClickListener(this);
        mDataBinding.rlSeven.setOnClickListener(this);
        mDataBinding.tvCanvasDelete.setOnClickListener(this);
        mDataBinding.tvCanvasSave.setOnClickListener(this);
        mDataBinding.ivOneZoomIcon.setOnClickListener(this);
        mDataBinding.ivCanvasBack.setOnClickListener(this);

        mDataBinding.drawingView.setUndoRedoStateDelegate(new CanvasUndoRedoDelegate(this));

        mDataBinding.etText.addTextChangedListener(new CanvasTextWatcher(this));

        // Stored records are copied in so that a save can prepend to them and number the new one;
        // a null or empty result leaves the list empty.
        List<RecordBean> list = RecordStorage.getRecordList();
        if (null != list && list.size() != 0) {
            mRecordList.addAll(list);
        }
    }

    /**
     * Runs after initView has built the adapters: the palettes are filled and marked, then rlOne
     * is clicked in code so the pen tab opens by the same path as a tap.
     */
    @Override
    public void initData() {
        colorData();
        textColorData();
        backGroundData();
        mDataBinding.rlOne.performClick();
    }

    private void textColorData() {
        ColorBeanUtil.addColor("#ffffff", textColorBeanList);
        ColorBeanUtil.addColor("#000000", textColorBeanList);
        ColorBeanUtil.addColor("#F44236", textColorBeanList);
        ColorBeanUtil.addColor("#FB6400", textColorBeanList);
        ColorBeanUtil.addColor("#F7B501", textColorBeanList);
        ColorBeanUtil.addColor("#CD7216", textColorBeanList);
        ColorBeanUtil.addColor("#44D7B5", textColorBeanList);
        textColorAdapter.setList(textColorBeanList);
        // getItem only works after setList, so the mark at textColorPos (1, black) is set here,
        // followed by a full redraw.
        textColorAdapter.getItem(textColorPos).setSelected(true);
        textColorAdapter.notifyDataSetChanged();
    }

    private void colorData() {
        ColorBeanUtil.addColor("#ffffff", colorBeanList);
        ColorBeanUtil.addColor("#000000", colorBeanList);
        ColorBeanUtil.addColor("#F44236", colorBeanList);
        ColorBeanUtil.addColor("#FB6400", colorBeanList);
        ColorBeanUtil.addColor("#F7B501", colorBeanList);
        ColorBeanUtil.addColor("#CD7216", colorBeanList);
        ColorBeanUtil.addColor("#44D7B5", colorBeanList);
        ColorBeanUtil.addColor("#54B7F8", colorBeanList);
        ColorBeanUtil.addColor("#4DD0E2", colorBeanList);
        ColorBeanUtil.addColor("#4CB6AC", colorBeanList);
        ColorBeanUtil.addColor("#80C783", colorBeanList);
        ColorBeanUtil.addColor("#AED582", colorBeanList);
        ColorBeanUtil.addColor("#DDE775", colorBeanList);
        ColorBeanUtil.addColor("#FFF176", colorBeanList);
        colorAdapter.setList(colorBeanList);
        colorAdapter.getItem(colorPos).setSelected(true);
        colorAdapter.notifyDataSetChanged();
    }

    private void backGroundData() {
        ColorBeanUtil.addColor("#000000", backGroundBeanList);
        ColorBeanUtil.addColor("#58E0FF", backGroundBeanList);
        ColorBeanUtil.addColor("#ED6969", backGroundBeanList);
        ColorBeanUtil.addColor("#FB6400", backGroundBeanList);
        ColorBeanUtil.addColor("#F7B501", backGroundBeanList);
        ColorBeanUtil.addColor("#CD7216", backGroundBeanList);
        ColorBeanUtil.addColor("#44D7B5", backGroundBeanList);
        ColorBeanUtil.addColor("#54B7F8", backGroundBeanList);
        ColorBeanUtil.addColor("#4DD0E2", backGroundBeanList);
        ColorBeanUtil.addColor("#4CB6AC", backGroundBeanList);
        ColorBeanUtil.addColor("#80C783", backGroundBeanList);
        ColorBeanUtil.addColor("#8DCD45", backGroundBeanList);
        ColorBeanUtil.addColor("#C875E7", backGroundBeanList);
        ColorBeanUtil.addColor("#76A0FF", backGroundBeanList);
        // Unlike the other two palettes no entry is marked here, and the background stays as the
        // layout sets it until a color is picked.
        backGroundAdapter.setList(backGroundBeanList);
    }

    /**
     * Closes every CanvasActivity that ActivityUtils tracks, and then this one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtils.finishActivity(CanvasActivity.class);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Back is handled at once; every other tap goes to the base class handler.
        if (v.getId() == R.id.ivCanvasBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Eraser mode is cleared on every click, so only rlThree leaves it on. Tapping undo or
        // redo while erasing also switches back to the pen and its size.
        mPenBrush.setIsEraser(false);
        mPenBrush.setSize(brushWidth / 2);
        switch (v.getId()) {
            case R.id.rlOne:
                initFtn();
                mDataBinding.rlOne.setSelected(true);
                mDataBinding.lineOne.setVisibility(View.VISIBLE);

                mDataBinding.llOne.setVisibility(View.VISIBLE);

                break;
            case R.id.rlTwo:
                initFtn();
                mDataBinding.rlTwo.setSelected(true);
                mDataBinding.lineTwo.setVisibility(View.VISIBLE);
                mDataBinding.llTwo.setVisibility(View.VISIBLE);

                break;
            case R.id.rlThree:
                // Eraser mode and size are set before initFtn, which only changes views, so they
                // survive the tab reset.
                mPenBrush.setIsEraser(true);
                mPenBrush.setSize(eraserWidth / 2);
                initFtn();
                mDataBinding.rlThree.setSelected(true);
                mDataBinding.lineThree.setVisibility(View.VISIBLE);
                mDataBinding.llThree.setVisibility(View.VISIBLE);

                break;
            case R.id.rlFour:
                initFtn();
                mDataBinding.rlFour.setSelected(true);
                mDataBinding.lineFour.setVisibility(View.VISIBLE);
                mDataBinding.llFour.setVisibility(View.VISIBLE);

                // tvText appears with the text tab and stays visible after leaving it, since
                // initFtn never hides it.
                mDataBinding.tvText.setVisibility(View.VISIBLE);
                break;

            case R.id.rlFive:
                //撤回
                mDataBinding.drawingView.undo();
                break;
            case R.id.rlSix:
                //前进
                mDataBinding.drawingView.redo();

                break;
            case R.id.rlSeven:
                initFtn();
                mDataBinding.rlSeven.setSelected(true);
                mDataBinding.lineSeven.setVisibility(View.VISIBLE);
                mDataBinding.llSeven.setVisibility(View.VISIBLE);

                break;
            case R.id.tvCanvasSave:
                // The snapshot is taken from canvasContainer, so it includes the background color, the image,
                // the strokes and the text tvText.
                Bitmap viewBitmap = ImageUtils.view2Bitmap(mDataBinding.canvasContainer);
                // The file path is built under /appRecord with a .jpg suffix; if the write fails,
                // no record is added and the screen stays open.
                String saveFilePath = FileUtil.generateFilePath("/appRecord", ".jpg");
                if (!ImageUtils.save(viewBitmap, FileUtils.getFileByPath(saveFilePath), Bitmap.CompressFormat.JPEG)) {
                    ToastUtils.showShort("保存失败");
                    return;
                }

                @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

                // The index is the record count plus one: with 2 stored records the new one gets
                // index 3.
                String name = ColorBeanUtil.nameWithIndex(mRecordList.size() + 1, "画版名称");
                RecordBean recordBean = new RecordBean(saveFilePath, name, df.format(new Date()));
                // Newest first: the record goes to position 0, then the whole list is serialized
                // and put under key_save_list.
                mRecordList.add(0, recordBean);
                String listJson = GsonUtils.toJson(mRecordList);
                RecordStorage.store.put("key_save_list", listJson);
                ToastUtils.showShort("保存成功");
                // The canvas, image, text and background are reset before the screen closes.
                mDataBinding.drawingView.clear();
                mDataBinding.ivIcon.setImageResource(0);
                mDataBinding.tvText.setText("");
                mDataBinding.canvasContainer.setBackgroundColor(Color.WHITE);

                // mPage selects the screen passed to ActivityUtils.finishActivity: 1 DiyLayoutActivity, 2
                // SelectPicActivity, 3 TemplateActivity, and any other value CanvasActivity. This
                // screen finishes in every branch.
                if (mPage == 2) {
                    ActivityUtils.finishActivity(SelectPicActivity.class);
                    finish();
                } else if (mPage == 1) {
                    ActivityUtils.finishActivity(DiyLayoutActivity.class);
                    finish();
                } else if (mPage == 3) {
                    ActivityUtils.finishActivity(TemplateActivity.class);
                    finish();
                } else {
                    ActivityUtils.finishActivity(CanvasActivity.class);
                    finish();
                }

                break;
            case R.id.tvCanvasDelete:
                // Type 1 with a CanvasCallbacks listener; what confirming does is left to that
                // listener.
                DeleteDialog deleteDialog = new DeleteDialog(mContext);
                deleteDialog.setType(1);
                deleteDialog.setListener(new CanvasCallbacks(this));
                deleteDialog.show();
                break;
            case R.id.ivOneZoomIcon:
                // isShow is true while the image is hidden, and ivOneZoomIcon shows as selected in that state.
                if (!isShow) {
                    isShow = true;
                    mDataBinding.ivIcon.setVisibility(View.GONE);
                    mDataBinding.ivOneZoomIcon.setSelected(true);
                } else {
                    isShow = false;
                    mDataBinding.ivIcon.setVisibility(View.VISIBLE);
                    mDataBinding.ivOneZoomIcon.setSelected(false);
                }
                break;
        }
    }

    /**
     * Resets all five tool tabs: none selected, every underline invisible and every panel gone,
     * and the caller then marks one. It also sets tvText to black, so switching tabs drops any
     * text color that was picked.
     */
    private void initFtn() {
        mDataBinding.rlOne.setSelected(false);
        mDataBinding.rlTwo.setSelected(false);
        mDataBinding.rlThree.setSelected(false);
        mDataBinding.rlFour.setSelected(false);
        mDataBinding.rlSeven.setSelected(false);

        mDataBinding.lineOne.setVisibility(View.INVISIBLE);
        mDataBinding.lineTwo.setVisibility(View.INVISIBLE);
        mDataBinding.lineThree.setVisibility(View.INVISIBLE);
        mDataBinding.lineFour.setVisibility(View.INVISIBLE);
        mDataBinding.lineSeven.setVisibility(View.INVISIBLE);

        mDataBinding.llOne.setVisibility(View.GONE);
        mDataBinding.llTwo.setVisibility(View.GONE);
        mDataBinding.llSeven.setVisibility(View.GONE);
        mDataBinding.llThree.setVisibility(View.GONE);
        mDataBinding.llFour.setVisibility(View.GONE);

        mDataBinding.tvText.setTextColor(Color.parseColor("#000000"));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The first entry of each palette opens the custom color picker
        if (adapter instanceof ColorAdapter && adapter == colorAdapter) {
            // The old mark is cleared before the new one is set; tapping the marked entry sets it
            // false and then true again.
            colorAdapter.getItem(colorPos).setSelected(false);
            colorAdapter.getItem(position).setSelected(true);
            colorPos = position;
            colorAdapter.notifyDataSetChanged();
            // Position 0 opens the picker seeded with lastColor; the chosen color is applied by
            // mOnColorPickerListener, not here.
            if (position == 0) {
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, lastColor, supportAlpha, mOnColorPickerListener);
                colorPickerDialog.dialog.show();
                colorPickerDialog.dialog.setTitle("");
                colorPickerDialog.refresh();
            } else {
                // A fixed swatch is parsed from its hex string, for example "#F44236", and kept as
                // lastColor so that a later picker starts from it.
                lastColor = Color.parseColor(colorAdapter.getItem(position).getColorNum());
                mPenBrush.setColor(Color.parseColor(colorAdapter.getItem(position).getColorNum()));
            }
        } else if (adapter instanceof ColorAdapter && adapter == textColorAdapter) {
            textColorAdapter.getItem(textColorPos).setSelected(false);
            textColorAdapter.getItem(position).setSelected(true);
            textColorPos = position;
            textColorAdapter.notifyDataSetChanged();
            if (position == 0) {
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, lastTextColor, supportAlpha, mOnTextColorPickerListener);
                colorPickerDialog.dialog.show();
                colorPickerDialog.dialog.setTitle("");
                colorPickerDialog.refresh();
            } else {
                lastTextColor = Color.parseColor(textColorAdapter.getItem(position).getColorNum());
                // Text colors reach only tvText, and initFtn sets it back to black on the next tab
                // switch.
                mDataBinding.tvText.setTextColor(Color.parseColor(textColorAdapter.getItem(position).getColorNum()));
            }
        } else if (adapter instanceof ColorAdapter && adapter == backGroundAdapter) {
            backGroundAdapter.getItem(backColorPos).setSelected(false);
            backGroundAdapter.getItem(position).setSelected(true);
            backColorPos = position;
            backGroundAdapter.notifyDataSetChanged();
            // Background index 0 holds "#000000", but like the other palettes it opens the picker
            // instead of applying that color.
            if (position == 0) {
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, lastBgColor, supportAlpha, mOnBgColorPickerListener);
                colorPickerDialog.dialog.show();
                colorPickerDialog.dialog.setTitle("");
                colorPickerDialog.refresh();
            } else {
                lastBgColor = Color.parseColor(backGroundAdapter.getItem(position).getColorNum());
                // The color goes on canvasContainer, beneath the image and the strokes, so the
                // saved JPEG includes it.
                mDataBinding.canvasContainer.setBackgroundColor(Color.parseColor(backGroundAdapter.getItem(position).getColorNum()));
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Pen and eraser share one PenBrush size: each slider sets it now, and switching tools
        // applies that tool's slider value again.
        switch (seekBar.getId()) {
            case R.id.sbBrush:
                brushWidth = progress;
                // Integer halving: progress 35 gives size 17, and progress 0 or 1 gives size 0.
                mPenBrush.setSize(progress / 2);
                break;
            case R.id.sbEraser:
                eraserWidth = progress;
                mPenBrush.setSize(progress / 2);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    /**
     * Static accessors let code that holds an instance, such as the listeners built with this,
     * read and write this activity's private state.
     */
    public static String getText(CanvasActivity activity) {
        return activity.mText;
    }

    public static void setText(CanvasActivity activity, String text) {
        activity.mText = text;
    }

    public static PenBrush getPenBrush(CanvasActivity activity) {
        return activity.mPenBrush;
    }

    public static void setLastColor(CanvasActivity activity, int color) {
        activity.lastColor = color;
    }

    public static void setLastTextColor(CanvasActivity activity, int color) {
        activity.lastTextColor = color;
    }

    public static void setLastBgColor(CanvasActivity activity, int color) {
        activity.lastBgColor = color;
    }
}
