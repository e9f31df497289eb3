/*
 * Writes UserModel objects through an ObjectBox cursor. put reads each string property and the id
 * from the entity and passes them in three chained collect calls, then stores the id the store
 * returns back on the entity. Property ids come from static fields copied from UserModel_, and the
 * nested Factory is what UserModel_ hands out to create this cursor for a transaction.
 */
package com.prisanex.rainbow.ui.login.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link UserModel}.
 */
public final class UserModelCursor extends Cursor<UserModel> {
    private final static UserModel_.UserModelIdGetter ID_GETTER = UserModel_.__ID_GETTER;
    private final static int __ID_birthday = UserModel_.birthday.id;
    private final static int __ID_headImage = UserModel_.headImage.id;
    private final static int __ID_jobNumber = UserModel_.jobNumber.id;
    private final static int __ID_nickName = UserModel_.nickName.id;
    private final static int __ID_openId = UserModel_.openId.id;
    private final static int __ID_token = UserModel_.token.id;
    private final static int __ID_phone = UserModel_.phone.id;
    private final static int __ID_sex = UserModel_.sex.id;
    private final static int __ID_userType = UserModel_.userType.id;

    public UserModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return ID of the put entity (new or existing).
     */
    @Override
    public final long put(UserModel entity) {
        String birthday = entity.getBirthday();
        // A null string is sent with property id 0 instead of __ID_birthday, so that slot carries
        // no value; every property below follows the same pattern.
        int __id1 = birthday != null ? __ID_birthday : 0;
        String headImage = entity.getHeadImage();
        int __id2 = headImage != null ? __ID_headImage : 0;
        String jobNumber = entity.getJobNumber();
        int __id3 = jobNumber != null ? __ID_jobNumber : 0;
        String nickName = entity.getNickName();
        int __id4 = nickName != null ? __ID_nickName : 0;
        // The first of three calls opens the put with PUT_FLAG_FIRST, the middle one passes 0 and
        // the last passes PUT_FLAG_COMPLETE, so the three calls must keep this order.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, birthday, __id2, headImage, __id3, jobNumber, __id4, nickName);

        String openId = entity.getOpenId();
        int __id5 = openId != null ? __ID_openId : 0;
        String token = entity.getToken();
        int __id6 = token != null ? __ID_token : 0;
        String phone = entity.getPhone();
        int __id7 = phone != null ? __ID_phone : 0;
        String sex = entity.getSex();
        int __id8 = sex != null ? __ID_sex : 0;
        collect400000(cursor, 0, 0, __id5, openId, __id6, token, __id7, phone, __id8, sex);

        Long id = entity.getId();
        String userType = entity.getUserType();
        int __id9 = userType != null ? __ID_userType : 0;
        // A null id is sent as 0, which ObjectBox treats as a new object; the id it returns, new
        // or existing, is written back with setId so the entity keeps it. The trailing zero ids
        // and null or zero values fill the unused slots.
        long __assignedId = collect313311(cursor, id != null ? id : 0, PUT_FLAG_COMPLETE, __id9, userType, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<UserModel> {
        @Override
        public Cursor<UserModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserModelCursor(tx, cursor, boxStore);
        }
    }
}
