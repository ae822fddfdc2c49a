/*
 * Specializes BaseView to HuoDongDetailResult and adds many result callbacks, one per operation.
 * Several of them share EmptyResult or HuoDongDianzan, so an implementer tells the operations
 * apart by the invoked method rather than by the argument type.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.BaoMingResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.HuoDongDetailResult;
import com.torlelor.mymanor.bean.HuoDongDianZanResult;
import com.torlelor.mymanor.bean.HuoDongDianzan;
import com.torlelor.mymanor.bean.HuoDongTaoLunResult;
import com.torlelor.mymanor.bean.HuoDongTuiJianResult;
import com.torlelor.mymanor.bean.NewHuoDongBaoMingResult;
import com.torlelor.mymanor.bean.NewHuoDongDetailResult;
import com.torlelor.mymanor.bean.ShareResult;
import com.torlelor.mymanor.bean.TaoLunNeiRongResult;
import com.torlelor.mymanor.bean.ZhifuBaoResult;

public interface HuoDongDetailView extends BaseView<HuoDongDetailResult> {

    void isSuccess(EmptyResult emptyResult);

    /**
     * dianZan, shouCang and DianshouCang all receive a HuoDongDianzan, a different type from the
     * HuoDongDianZanResult that huoDongDianZan takes.
     */
    void dianZan(HuoDongDianzan dianZan);

    void shouCang(HuoDongDianzan dianZan);

    /**
     * isBaoMing and isBaoming differ only in letter case, and Java treats them as two separate
     * methods, so an implementer must provide both and a caller must use the exact spelling.
     */
    void isBaoMing(EmptyResult emptyResult);

    void isBaoming(EmptyResult emptyResult);

    void zhiFuBao(ZhifuBaoResult zhifuBaoResult);
    void weiXinBaoMing(EmptyResult emptyResult);

    void baoMing(BaoMingResult baoMingResult);

    void newHuoDongDetail(NewHuoDongDetailResult newHuoDongDetail);

    void DianshouCang(HuoDongDianzan huoDongDianzan);

    void huoDongTaoLun(HuoDongTaoLunResult huoDongTaoLun);

    void huoDongBaoMing(NewHuoDongBaoMingResult newHuoDongBaoMing);

    void huoDongTuiJian(HuoDongTuiJianResult huoDogTuiJian);

    void HuoDongShare(ShareResult shareResult);

    void taoLunNeiRong(TaoLunNeiRongResult taoLunNeiRongResult);
    void taoLunHuiFu(EmptyResult emptyResult);

    void huoDongDianZan (HuoDongDianZanResult huoDongDianZan);
}
