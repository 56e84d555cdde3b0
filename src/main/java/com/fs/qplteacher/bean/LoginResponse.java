/*
 * Login reply with the code and msg from BaseEntity and, under data, a token and a TeacherEntity.
 * data is null when the JSON has no such object.
 */
package com.fs.qplteacher.bean;

public class LoginResponse extends BaseEntity {

    LoginData data;

    public LoginData getData() {
        return data;
    }

    public static class LoginData {

        String token;
        TeacherEntity teacher;

        public String getToken() {
            return token;
        }

        public TeacherEntity getTeacher() {
            return teacher;
        }
    }
}
