/*
 * View contract that receives LoginInfoResult through BaseView. Nine more callbacks each carry
 * their own result type or an EmptyResult, so an implementer handles each response in its own
 * method.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.LoginInfoResult;
import com.torlelor.mymanor.bean.LoginNongLvResult;
import com.torlelor.mymanor.bean.NLYanZhengResult;
import com.torlelor.mymanor.bean.PersonalResult;
import com.torlelor.mymanor.bean.ThirdPartyLoginResult;
import com.torlelor.mymanor.bean.UpdateResult;

public interface LoginView extends BaseView<LoginInfoResult> {

    void checkVersion(UpdateResult updateResult);

    void getLoginLog(EmptyResult emptyResult);

    /**
     * getyanzheng and getYanZheng differ only in letter case, and they take different types:
     * EmptyResult here, LoginInfoResult below.
     */
    void getyanzheng(EmptyResult emptyResult);

    void getNongLvLogin(LoginNongLvResult loginNongLvResult);

    /**
     * Takes LoginInfoResult, the same type that getResult receives, so the two paths can be told
     * apart only by which callback fires.
     */
    void getYanZheng(LoginInfoResult loginInfoResult);

    void getNLYanZheng(NLYanZhengResult nlYanZhengResult);

    void getPersonal(PersonalResult personalResult);

    void getSign(EmptyResult emptyResult);

    void thirdPartyLogin(ThirdPartyLoginResult thirdPartyLoginResult);
}
