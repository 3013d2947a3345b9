/*
 * Multi-type adapter for StkResBean items whose only item provider is a ResItemProvider built with
 * 3.
 */
package flc.ast.adapter;

import provider.ResItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class SceneAdapter extends StkProviderMultiAdapter<StkResBean> {
    public SceneAdapter() {
        addItemProvider(new ResItemProvider(3));
    }
}
