/*
 * Holds the detect reply. error_code is read by isTokenExpired, and result holds face_list with
 * one FaceListBean per face. Most face attributes share the TypeBean shape of a label string and a
 * probability, while eye_status holds one number per eye and age and beauty are plain numbers.
 * Every field is read through a getter, and nothing in these classes sets any field.
 */
package com.torrilia.facelib.ui.bean;

import java.util.List;

/**
 * Answer of the face-detect service (detect v3): its error code and, per face found, the attributes asked for.
 */
public class BaiduInfo {

    /**
     * Read only by isTokenExpired; other non-zero codes are not singled out here.
     */
    private int error_code;
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * 110: access token invalid, 111: access token expired.
     */
    public boolean isTokenExpired() {
        return error_code == 110 || error_code == 111;
    }

    public static class ResultBean {
        /**
         * The getter returns the field as held, so it is null unless something filled it.
         */
        private List<FaceListBean> face_list;

        public List<FaceListBean> getFace_list() {
            return face_list;
        }

        public static class FaceListBean {
            private int age;
            private double beauty;
            private TypeBean expression;
            private TypeBean face_shape;
            private TypeBean gender;
            private TypeBean glasses;
            private TypeBean emotion;
            private TypeBean race;
            private EyeStatusBean eye_status;

            public int getAge() {
                return age;
            }

            public double getBeauty() {
                return beauty;
            }

            public TypeBean getExpression() {
                return expression;
            }

            public TypeBean getFace_shape() {
                return face_shape;
            }

            public TypeBean getGender() {
                return gender;
            }

            public TypeBean getGlasses() {
                return glasses;
            }

            public TypeBean getEmotion() {
                return emotion;
            }

            public TypeBean getRace() {
                return race;
            }

            public EyeStatusBean getEye_status() {
                return eye_status;
            }
        }

        /**
         * Shared shape of expression, face_shape, gender, glasses, emotion and race.
         */
        public static class TypeBean {
            private String type;
            private double probability;

            public String getType() {
                return type;
            }

            public double getProbability() {
                return probability;
            }
        }

        /**
         * How far each eye is open, 0 to 1.
         */
        public static class EyeStatusBean {
            private double left_eye;
            private double right_eye;

            public double getLeft_eye() {
                return left_eye;
            }

            public double getRight_eye() {
                return right_eye;
            }
        }
    }
}
