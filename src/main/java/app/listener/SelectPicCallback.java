/*
 * Two-step RxUtil callback for SelectPicActivity. doBackground loads a list through
 * AdListLoader.load, using the activity's context and argument 1, and emits it. accept then puts
 * the emitted list into the activity's adapter and dismisses the loading dialog.
 */
package app.listener;

import flc.ast.activity.SelectPicActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import loader.AdListLoader;

public final class SelectPicCallback implements RxUtil.Callback {
    public final SelectPicActivity activity;

    public SelectPicCallback(SelectPicActivity origin) {
        activity = origin;
    }

    @Override
    public void accept(Object object) {
        List obj = (List) object;
        SelectPicActivity.getAdapter(activity).setList(obj);
        activity.dismissDialog();
    }

    @Override
    public void doBackground(ObservableEmitter callback) {
        List object = AdListLoader.load(activity.mContext, 1);
        callback.onNext(object);
    }
}
