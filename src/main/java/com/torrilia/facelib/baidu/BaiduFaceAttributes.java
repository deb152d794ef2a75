/*
 * Turns the first face of a parsed Baidu face-detection response into display values: an age, a
 * beauty score, Chinese labels, and [label, probability] pairs. Each getter reads result, then
 * face_list[0], then one attribute, and passes the English type through a matching translate or
 * describe method. Any exception on that path, such as a missing result, an empty face list or a
 * null type, is caught and printed, and the getter then returns a fixed default instead of
 * failing. The getters share no state and can be called in any order.
 */
package com.torrilia.facelib.baidu;

import android.text.TextUtils;

import app.util.NumberUtils;

import com.torrilia.facelib.ui.bean.BaiduInfo;

/**
 * Description:百度人脸库人脸属性字段解析方法
 */

public class BaiduFaceAttributes {

    /////////////////////////////////////////////////////////////
    // 辅助方法
    /////////////////////////////////////////////////////////////
    // 格式化分数
    private static String formatScore(double value) {
        // Splits the score into two linear bands. Values below 40 are scaled by 1.5, so 30 becomes
        // 45 and anything under 40 stays under 60. Values of 40 or more map to 67 + 0.33·value, so
        // 40 becomes about 80.2 and 100 about 100. Output therefore jumps from just under 60 to
        // about 80 at the 40 boundary and never lands between them.
        double score;
        if (value < 40) {
            score = value * 1.5;
        } else {
            // 40分及以上压缩映射到较高分段
            score = 67 + (value * 0.33f);
        }
        return NumberUtils.formatDouble(score);
    }

    // 对英文表示的表情转为中文显示
    public static String translateEmotion(String emotion) {
        // Switching on a String throws NullPointerException when the argument is null; callers
        // below rely on their catch block in that case. Any unknown emotion falls to the neutral
        // label.
        switch (emotion) {
            case "angry":
                return "愤怒";
            case "disgust":
                return "厌恶";
            case "fear":
                return "恐惧";
            case "happy":
                return "高兴";
            case "sad":
                return "伤心";
            case "surprise":
                return "惊讶";
            case "pouty":
                return "撅嘴";
            case "grimace":
                return "鬼脸";
            case "neutral":
            default:
                return "正常";
        }
    }

    // 描述表情
    public static String describeSmile(String smile) {
        // Unknown types get the same label as "none".
        switch (smile) {
            case "none":
                return "未笑";
            case "smile":
                return "微笑";
            case "laugh":
                return "大笑";
            default:
                return "未笑";
        }
    }

    // 对英文表示的性别转为中文显示
    public static String translateGender(String gender) {
        switch (gender) {
            case "male":
                return "男性";
            case "female":
                return "女性";
            default:
                return "未知";
        }
    }

    // 对英文表示的眼镜转为中文显示
    public static String translateGlasses(String glasses) {
        // Unknown types map to the "common" label, not to "none".
        switch (glasses) {
            case "none":
                return "未带";
            case "common":
                return "普通";
            case "sun":
                return "墨镜";
            default:
                return "普通";
        }
    }

    // 对英文表示的肤色转为中文显示
    public static String translateRace(String race) {
        switch (race) {
            case "yellow":
                return "黄种";
            case "white":
                return "白种";
            case "black":
                return "黑种";
            default:
                return "黄种";
        }
    }

    // 对英文表示的脸型转为中文显示
    public static String translateFaceShape(String faceShape) {
        switch (faceShape) {
            case "square":
                return "正方形";
            case "triangle":
                return "三角形";
            case "oval":
                return "椭圆";
            case "heart":
                return "心形";
            case "round":
                return "圆形";
            default:
                // Unknown shapes are returned unchanged in English, unlike the other translators,
                // which substitute a fixed label.
                return faceShape;
        }
    }

    // 描述脸型
    public static String describeFaceShape(String faceShape) {
        String desc = "";
        String info = "";
        switch (faceShape) {
            case "square":
            default:
                // 正方形（未知脸型也按正方形描述）
                desc = "正方形脸是人群中常见的一种脸型。常呈现为腮骨与脸型类似宽度，下巴较短。方形脸，也就是额头、颧骨、下颌的宽度基本相同，感觉四四方方的。该脸型外轮廓呈正方形，宽与长的比例接近1：1，脸部棱角分明，额头宽大，棱角突出，国字形感觉明显。方形脸轮廓分明，极具现代感，给人意志坚定的印象，完美揉合了女性的柔美与坚强个性，表现出如索菲亚·罗兰的强劲吸引力。";
                info = "优点：易给人以权威、信任感、值得信赖\n" +
                        "缺点：不够柔和、脸型比较方正、给人比较古板难以亲近的感觉。";
                break;
            case "triangle":
                // 三角形
                desc = "该脸型也称为正三角形脸，贵妃脸，该脸型额头较窄，两腮宽大，下颌线丰腴，带有角度，发际线呈圆形。这种脸型是额头比较窄，脸的最宽处是下颌，呈现上小下大的正三角形，在视觉上是最有稳定性的一种脸型。三角形脸能给人亲切、温和、不拘小节的感觉，同时也显得脸比较宽，而且缺少柔美感。";
                info = "优点：给人以敦厚、安定、富态、威严的感觉\n" +
                        "缺点：窄额头显得脸比较宽，缺少柔美感。";
                break;
            case "oval":
                // 椭圆形
                desc = "椭圆形脸也称为鹅蛋脸、椭圆形脸，它是人们心目中的标准脸型，该种脸型的长宽比例为3:2，三庭五眼等分，从太阳穴至下巴呈优美的弧线状连接。椭圆形脸上部略圆，下巴略圆，线条流畅。化妆修饰重点：提升肤质气色，突出五官立体感。";
                info = "标准脸形，无明显缺点。";
                break;
            case "heart":
                // 心形
                desc = "心形脸，是倒三角脸的一种，该脸型也称为锥子脸、瓜子脸，脸部轮廓特征接近T形，尤其下巴前翘明显，额头的宽度略小于颧骨，但大于下颌骨。该种脸型也是一种较为美好的脸型，三庭五眼比例接近标准脸型。如果眉弓上扬，发迹线有美人尖，则为地道的心形脸。脸部长宽的比例为3:2。典型特征是，宽额头，尖下巴。";
                info = "优点：柔和秀气的古典美\n" +
                        "缺点：易给人以过于柔弱的感觉。";
                break;
            case "round":
                // 圆形
                desc = "圆形脸外轮廓呈圆形，长与宽比例接近1:1，脸部较有肉感，呈流线形，没有棱角，额头宽大、两腮饱满。圆形脸和方形脸一样，都是额头、颧骨、下颌的宽度基本相同，两者最大的区别就是圆形脸比较圆润丰满，有点像婴儿一样。圆形脸显得比较活泼、可爱、健康，很容易让人亲近。但也容易给人幼稚和不成熟的感觉。因此，成年的女性在化妆方面要注意遮掩或淡化过圆的脸，并在穿衣打扮时强调优雅与成熟。";
                info = "优点：可爱、单纯、易于亲近\n" +
                        "缺点：显得不够成熟、脸型缺乏立体感。";
                break;
        }
        // The result is always the description and the pros/cons text joined by a newline; the
        // default branch means even "error" yields the square-face text.
        return desc + "\n" + info;
    }

    // 双眼状态：0 闭眼，1 睁眼
    public static String getEyeStatusText(double leftEye, double rightEye) {
        // Each eye value is treated as an open-eye probability, with 0.5 as the cut-off; for
        // example 0.5 reads as open and 0.49 as closed.
        return "左眼" + (leftEye >= 0.5 ? "睁开" : "闭合") + "，右眼" + (rightEye >= 0.5 ? "睁开" : "闭合");
    }

    // 是否带眼镜
    public static boolean hasGlasses(String glasses) {
        // Compares against the translated "none" label, so the argument must be the Chinese text
        // from translateGlasses, not the raw API type. Passing raw "none" returns true because it
        // differs from the Chinese label.
        return !TextUtils.equals(translateGlasses("none"), glasses);
    }


    /////////////////////////////////////////////////////////////
    // 获取百度人脸库属性值
    /////////////////////////////////////////////////////////////
    public static int getAge(BaiduInfo baiduInfo) {
        int age;
        try {
            BaiduInfo.ResultBean result = baiduInfo.getResult();
            BaiduInfo.ResultBean.FaceListBean face = result.getFace_list().get(0);
            age = face.getAge();
        } catch (Exception e) {
            // Any failure on the path to the first face falls back to age 18.
            age = 18;
            e.printStackTrace();
        }
        return age;
    }

    public static String getBeauty(BaiduInfo baiduInfo) {
        try {
            BaiduInfo.ResultBean result = baiduInfo.getResult();
            BaiduInfo.ResultBean.FaceListBean face = result.getFace_list().get(0);
            return formatScore(face.getBeauty());
        } catch (Exception e) {
            e.printStackTrace();
            // A fixed score string is returned instead of a computed one on any failure.
            return "96.56";
        }
    }

    public static String getGender(BaiduInfo baiduInfo) {
        try {
            BaiduInfo.ResultBean result = baiduInfo.getResult();
            BaiduInfo.ResultBean.FaceListBean face = result.getFace_list().get(0);
            return translateGender(face.getGender().getType());
        } catch (Exception e) {
            e.printStackTrace();
            return "男性";
        }
    }

    public static String getFaceShapeName(BaiduInfo baiduInfo) {
        try {
            BaiduInfo.ResultBean result = baiduInfo.getResult();
            BaiduInfo.ResultBean.FaceListBean face = result.getFace_list().get(0);
            return translateFaceShape(face.getFace_shape().getType());
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback label is fixed text rather than a call to translateFaceShape.
            return "方形";
        }
    }

    /////////////////////////////////////////////////////////////
    // 获取百度人脸库接口属性值
    /////////////////////////////////////////////////////////////
    public static Object[] getEmotion(BaiduInfo baiduInfo) {
        // Returns a two-slot array: slot 0 is the Chinese label and slot 1 the probability. The
        // defaults are kept if any step before the assignments throws.
        Object[] result = new Object[]{"正常", 0.5d};
        try {
            BaiduInfo.ResultBean content = baiduInfo.getResult();
            BaiduInfo.ResultBean.FaceListBean faceContent = content.getFace_list().get(0);
            // 表情
            result[0] = translateEmotion(faceContent.getEmotion().getType());
            // 对应的概率值
            result[1] = faceContent.getEmotion().getProbability();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static Object[] getExpression(BaiduInfo baiduInfo) {
        Object[] result = new Object[]{"微笑", 0.5d};
        try {
            BaiduInfo.ResultBean content = baiduInfo.getResult();
            BaiduInfo.ResultBean.FaceListBean faceContent = content.getFace_list().get(0);
            // 表情
            result[0] = describeSmile(faceContent.getExpression().getType());
            // 对应的概率值
            result[1] = faceContent.getExpression().getProbability();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Object[] getGlasses(BaiduInfo baiduInfo) {
        // The empty default label is overwritten in the catch block, so a failure yields the
        // "none" label with probability 0.5.
        Object[] result = new Object[]{"", 0.5d};
        try {
            BaiduInfo.ResultBean content = baiduInfo.getResult();
            BaiduInfo.ResultBean.FaceListBean faceContent = content.getFace_list().get(0);
            // 眼镜
            String glasses = translateGlasses(faceContent.getGlasses().getType());
            result[0] = glasses;
            // 对应的概率值
            result[1] = faceContent.getGlasses().getProbability();
        } catch (Exception e) {
            // 兼容没带眼镜的情况，获取不到自定义的数据
            result[0] = translateGlasses("none");
            e.printStackTrace();
        }
        return result;
    }

    public static Object[] getFaceShape(BaiduInfo baiduInfo) {
        // Slot 0 holds the full long description from describeFaceShape, not a short name; the
        // default probability is 0.8.
        Object[] result = new Object[]{"", 0.8d};
        try {
            BaiduInfo.ResultBean content = baiduInfo.getResult();
            BaiduInfo.ResultBean.FaceListBean faceContent = content.getFace_list().get(0);
            // 脸型
            result[0] = describeFaceShape(faceContent.getFace_shape().getType());
            // 对应的概率值
            result[1] = faceContent.getFace_shape().getProbability();
        } catch (Exception e) {
            // "error" hits the default branch, so a failure still shows the square-face
            // description.
            result[0] = describeFaceShape("error");
            e.printStackTrace();
        }
        return result;
    }

    public static Object[] getRace(BaiduInfo baiduInfo) {
        Object[] result = new Object[]{"", 0.5d};
        try {
            BaiduInfo.ResultBean content = baiduInfo.getResult();
            BaiduInfo.ResultBean.FaceListBean faceContent = content.getFace_list().get(0);
            // 肤色
            String race = translateRace(faceContent.getRace().getType());
            result[0] = race;
            // 对应的概率值
            result[1] = faceContent.getRace().getProbability();
        } catch (Exception e) {
            // "error" falls into translateRace's default, giving the yellow label.
            result[0] = translateRace("error");
            e.printStackTrace();
        }
        return result;
    }


    public static Object[] getLeftEye(BaiduInfo baiduInfo) {
        // Only slot 1 is read from the response; slot 0 keeps its initial text, and
        // getEyeStatusText can build open or closed text from the two eye values.
        Object[] result = new Object[]{"睁开", 0.5d};
        try {
            BaiduInfo.ResultBean content = baiduInfo.getResult();
            BaiduInfo.ResultBean.FaceListBean faceContent = content.getFace_list().get(0);
            result[1] = faceContent.getEye_status().getLeft_eye();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Object[] getRightEye(BaiduInfo baiduInfo) {
        Object[] result = new Object[]{"睁开", 0.5d};
        try {
            BaiduInfo.ResultBean content = baiduInfo.getResult();
            BaiduInfo.ResultBean.FaceListBean faceContent = content.getFace_list().get(0);
            result[1] = faceContent.getEye_status().getRight_eye();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
