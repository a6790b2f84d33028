/*
 * Data-binding wrapper around a user's profile fields that layouts can observe. Each getter is
 * @Bindable. Each setter stores a value and fires notifyPropertyChanged only when the new value
 * differs, using TextUtils.equals for strings, which treats two nulls as equal. update(User)
 * copies a User through those setters, so bound views refresh only for fields that actually
 * changed. The User-taking constructor assigns the fields directly and sends no notifications,
 * since no observer can be attached yet.
 */
package com.evlaza.unitygame.utils.observable;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.evlaza.model.db.user.User;
import com.evlaza.unitygame.BR;

public class ObservableUser extends BaseObservable {
    private long uid;
    private String id;
    @Nullable private String username;
    @Nullable private String avatar_url;
    private int gender;
    @Nullable private String birthday;
    @Nullable private String country;
    @Nullable private String province;
    @Nullable private String city;

    /**
     * Leaves every field at its default: uid and gender are 0, and the strings are null until
     * update or the setters fill them.
     */
    public ObservableUser() {
    }

    @Bindable @Nullable public String getAvatar_url() {
        return avatar_url;
    }

    @Bindable @Nullable public String getBirthday() {
        return birthday;
    }

    @Bindable @Nullable public String getCity() {
        return city;
    }

    @Bindable @Nullable public String getCountry() {
        return country;
    }

    @Bindable public int getGender() {
        return gender;
    }

    @Bindable public String getId() {
        return id;
    }

    @Bindable @Nullable public String getProvince() {
        return province;
    }

    @Bindable public long getUid() {
        return uid;
    }

    @Bindable @Nullable public String getUsername() {
        return username;
    }

    public void setAvatar_url(@Nullable String avatar_url) {
        // The equality check matters: calling update with an unchanged User then triggers no
        // rebinding for this field.
        if (!TextUtils.equals(this.avatar_url, avatar_url)) {
            this.avatar_url = avatar_url;
            notifyPropertyChanged(BR.avatar_url);
        }
    }

    public void setBirthday(@Nullable String birthday) {
        if (!TextUtils.equals(this.birthday, birthday)) {
            this.birthday = birthday;
            notifyPropertyChanged(BR.birthday);
        }
    }

    public void setCity(@Nullable String city) {
        if (!TextUtils.equals(this.city, city)) {
            this.city = city;
            notifyPropertyChanged(BR.city);
        }
    }

    public void setCountry(@Nullable String country) {
        if (!TextUtils.equals(this.country, country)) {
            this.country = country;
            notifyPropertyChanged(BR.country);
        }
    }

    /**
     * Primitive comparison is used here; for example, setting gender 1 twice notifies only on the
     * first call.
     */
    public void setGender(int gender) {
        if (this.gender != gender) {
            this.gender = gender;
            notifyPropertyChanged(BR.gender);
        }
    }

    public void setId(String id) {
        if (!TextUtils.equals(this.id, id)) {
            this.id = id;
            notifyPropertyChanged(BR.id);
        }
    }

    public void setProvince(@Nullable String province) {
        if (!TextUtils.equals(this.province, province)) {
            this.province = province;
            notifyPropertyChanged(BR.province);
        }
    }

    public void setUid(long uid) {
        if (this.uid != uid) {
            this.uid = uid;
            notifyPropertyChanged(BR.uid);
        }
    }

    public void setUsername(@Nullable String username) {
        if (!TextUtils.equals(this.username, username)) {
            this.username = username;
            notifyPropertyChanged(BR.username);
        }
    }

    /**
     * Copies every profile field through the change-checking setters, so observers get one
     * notification per field whose value differs, and none when the User matches the current
     * state.
     */
    public void update(User user) {
        setUid(user.getUid());
        setId(user.getId());
        setUsername(user.getUsername());
        setAvatar_url(user.getAvatar_url());
        setGender(user.getGender());
        setBirthday(user.getBirthday());
        setCountry(user.getCountry());
        setProvince(user.getProvince());
        setCity(user.getCity());
    }

    /**
     * Captures a snapshot of the User without notifying.
     */
    public ObservableUser(User user) {
        uid = user.getUid();
        id = user.getId();
        username = user.getUsername();
        avatar_url = user.getAvatar_url();
        gender = user.getGender();
        birthday = user.getBirthday();
        country = user.getCountry();
        province = user.getProvince();
        city = user.getCity();
    }
}
