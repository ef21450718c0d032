// Stand-in for Firebase Auth's multi-factor converter: the enrolled phone factors of a user record.
package userinfo;

import com.google.android.gms.internal.firebase_auth_api.zzwo;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.ArrayList;
import java.util.List;

public final class UserInfoConverter {
    public static List<PhoneMultiFactorInfo> convert(List<zzwo.Enrollment> enrollments) {
        List<PhoneMultiFactorInfo> infos = new ArrayList<>();
        if (enrollments != null) {
            for (zzwo.Enrollment e : enrollments) {
                if (e.phoneNumber != null) {
                    infos.add(new PhoneMultiFactorInfo(e.mfaEnrollmentId, e.displayName, e.enrolledAt, e.phoneNumber));
                }
            }
        }
        return infos;
    }
}
