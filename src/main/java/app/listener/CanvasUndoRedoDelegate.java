/*
 * Mirrors the drawing view's undo and redo availability onto the two toolbar icons, setting each
 * icon's selected state whenever the view reports a change.
 */
package app.listener;

import com.vilyever.drawingview.DrawingView;

import flc.ast.activity.CanvasActivity;

public final class CanvasUndoRedoDelegate implements DrawingView.UndoRedoStateDelegate {
	public final CanvasActivity activity;

	public CanvasUndoRedoDelegate(CanvasActivity origin) {
		activity = origin;
	}

	@Override
	public void onUndoRedoStateChange(DrawingView view, boolean canUndo, boolean canRedo) {
		activity.mDataBinding.ivUndo.setSelected(canUndo);
		activity.mDataBinding.ivRedo.setSelected(canRedo);
	}
}
