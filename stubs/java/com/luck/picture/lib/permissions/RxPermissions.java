// Stand-in for PictureSelector 2.x RxPermissions: asks Android for permissions through a headless fragment.
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    /** Emits one Permission per name: granted ones at once, the others when Android answers. */
    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> granted = new ArrayList<>();
        List<String> ask = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                granted.add(new Permission(true));
            } else {
                ask.add(name);
            }
        }
        if (ask.isEmpty()) {
            return Observable.fromIterable(granted);
        }
        // Asks Android at once, when requestEach is called, and emits the already granted ones
        // first; RxPermissions asks only when the Observable is subscribed and keeps the order of
        // the names given.
        RequestFragment fragment = new RequestFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "RxPermissions").commitNow();
        fragment.requestPermissions(ask.toArray(new String[0]), 42);
        return Observable.fromIterable(granted).concatWith(fragment.results);
    }

    public static class RequestFragment extends Fragment {
        final ReplaySubject<Permission> results = ReplaySubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
            for (int i = 0; i < names.length; i++) {
                results.onNext(new Permission(grantResults[i] == PackageManager.PERMISSION_GRANTED));
            }
            results.onComplete();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
