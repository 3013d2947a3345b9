/*
 * Multi-type adapter for StkResBean items whose only item provider is a ResItemProvider built with
 * 2.
 */
package flc.ast.adapter;

import provider.ResItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class LearnAdapter extends StkProviderMultiAdapter<StkResBean> {
    public LearnAdapter() {
        addItemProvider(new ResItemProvider(2));
    }
}
