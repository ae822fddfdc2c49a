// Stand-in for bigkoo ConvenientBanner's CBViewHolderCreator.
package com.bigkoo.convenientbanner.holder;

import com.bigkoo.convenientbanner.CBPageAdapter;

public interface CBViewHolderCreator {
    CBPageAdapter.Holder createHolder();
}
