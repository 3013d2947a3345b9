/*
 * Multi-type adapter for StkResBean items whose only registered item provider is a ResItemProvider
 * built with 1.
 */
package flc.ast.adapter;

import provider.ResItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class HomeMoreAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HomeMoreAdapter() {
        addItemProvider(new ResItemProvider(1));
    }
}
