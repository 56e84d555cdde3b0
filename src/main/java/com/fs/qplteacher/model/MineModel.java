/*
 * Loads the teacher's info by token through the shared API; MyAccountModel and MyInfoModel make
 * the same call.
 */
package com.fs.qplteacher.model;

import com.fs.qplteacher.bean.TeacherResponse;
import com.fs.qplteacher.contract.MineContract;
import com.fs.qplteacher.net.RetrofitClient;

import io.reactivex.Observable;

public class MineModel implements MineContract.Model {


    @Override
    public Observable<TeacherResponse> getTeachersInfo(String token) {
        return RetrofitClient.getInstance().getApi().getTeachersInfo(token);
    }
}
