/*
 * Multi-type adapter for StkResBean items whose only item provider is a ResItemProvider built with
 * 5.
 */
package flc.ast.adapter;

import provider.ResItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class SourceAdapter extends StkProviderMultiAdapter<StkResBean> {
    public SourceAdapter() {
        addItemProvider(new ResItemProvider(5));
    }
}
