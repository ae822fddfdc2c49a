// Stand-in for bigkoo ConvenientBanner's CBPageAdapter (renamed com.bigkoo.convenientbanner.b_2, a_2 its Holder).
package com.bigkoo.convenientbanner;

public interface b_2 {
    interface a_2<T> extends CBPageAdapter.Holder<T> {
    }
}
