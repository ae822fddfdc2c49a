/*
 * Specializes BaseView to SaveImage and adds merchandiseAdd and merchandiseModify, which both
 * receive a MerchandiseAddResult and differ only by method.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.MerchandiseAddResult;
import com.torlelor.mymanor.bean.SaveImage;

public interface MerchandiseAddView extends BaseView<SaveImage>{
    void merchandiseAdd(MerchandiseAddResult result);

    void merchandiseModify(MerchandiseAddResult result);
}
