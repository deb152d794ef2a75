package app.net;

import com.norbeno.frameworklib.user.UserInfo;
import com.torrilia.commonlib.bean.ConfigInfo;
import com.torrilia.commonlib.bean.MineBalanceInfo;
import com.torrilia.commonlib.bean.MineBillInfo;
import com.torrilia.commonlib.bean.RechargeInfo;

import f.a.f_2;

import j.o.e_2;
import j.o.i_2;
import j.o.l;
import j.o.q;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 所有请求的业务放到这里
 *
 */
public interface ApiService {

    @e_2("application/param/getParamAll")
    @i_2("Content-type:application/json;charset=UTF-8")
    f_2<List<ConfigInfo>> getParamAll(@q("openId") String openId);

    @e_2("application/param/getParamCode")
    @i_2("Content-type:application/json;charset=UTF-8")
    f_2<ConfigInfo> getParamCode(@q("code") String code ,@q("openId") String openId);

    @i_2("Content-type:application/json;charset=UTF-8")
    @l("application/user/register")
    f_2<UserInfo> register(@j.o.a RequestBody body);

    @e_2("application/user/getUserInfo")
    @i_2("Content-type:application/json;charset=UTF-8")
    f_2<MineBalanceInfo> getUserInfo(@q("openId") String openId);

    @i_2("Content-type:application/json;charset=UTF-8")
    @l("application/order/getOrderInfo")
    f_2<List<MineBillInfo>> getOrderInfo(@j.o.a RequestBody body);

    @i_2("Content-type:application/json;charset=UTF-8")
    @l("application/weixin/payNew")
    f_2<RechargeInfo> payNew(@j.o.a RequestBody body);

    @i_2("Content-type:application/json;charset=UTF-8")
    @e_2("application/user/getNowTime")
    f_2<Long> getNowTime();

}
