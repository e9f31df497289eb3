/*
 * Describes the UserModel entity to ObjectBox: its names, entity id 1, the factory that creates
 * UserModelCursor, an id getter and one Property for each field. The EntityInfo methods only
 * return these static fields, so the ids declared here must match those that MyObjectBox.getModel
 * writes into the model.
 */
package com.prisanex.rainbow.ui.login.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UserModel".
 */
public final class UserModel_ implements EntityInfo<UserModel> {
    public static final String __ENTITY_NAME = "UserModel";
    public static final String __DB_NAME = "UserModel";
    public static final int __ENTITY_ID = 1;
    public static final Class<UserModel> __ENTITY_CLASS = UserModel.class;
    /**
     * Static fields initialise in textual order, so __INSTANCE must stay above the Property fields
     * that pass it to their constructors; moved below them, they would receive null.
     */
    public static final CursorFactory<UserModel> __CURSOR_FACTORY = new UserModelCursor.Factory();
    @Internal
    public static final UserModelIdGetter __ID_GETTER = new UserModelIdGetter();
    public static final UserModel_ __INSTANCE = new UserModel_();

    /**
     * The second number matches each property's position in __ALL_PROPERTIES and the third its id
     * in MyObjectBox; token sits at position 6 but has id 10.
     */
    public static final Property<UserModel> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    public static final Property<UserModel> birthday = new Property<>(__INSTANCE, 1, 2, String.class, "birthday");
    public static final Property<UserModel> headImage = new Property<>(__INSTANCE, 2, 3, String.class, "headImage");
    public static final Property<UserModel> jobNumber = new Property<>(__INSTANCE, 3, 4, String.class, "jobNumber");
    public static final Property<UserModel> nickName = new Property<>(__INSTANCE, 4, 5, String.class, "nickName");
    public static final Property<UserModel> openId = new Property<>(__INSTANCE, 5, 6, String.class, "openId");
    public static final Property<UserModel> token = new Property<>(__INSTANCE, 6, 10, String.class, "token");
    public static final Property<UserModel> phone = new Property<>(__INSTANCE, 7, 7, String.class, "phone");
    public static final Property<UserModel> sex = new Property<>(__INSTANCE, 8, 8, String.class, "sex");
    public static final Property<UserModel> userType = new Property<>(__INSTANCE, 9, 9, String.class, "userType");

    @SuppressWarnings("unchecked")
    public static final Property<UserModel>[] __ALL_PROPERTIES = new Property[]{
            id,
            birthday,
            headImage,
            jobNumber,
            nickName,
            openId,
            token,
            phone,
            sex,
            userType
    };

    /**
     * getIdProperty returns this field, the same Property object listed first in __ALL_PROPERTIES.
     */
    public static final Property<UserModel> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<UserModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<UserModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<UserModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<UserModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<UserModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Internal
    public static final class UserModelIdGetter implements IdGetter<UserModel> {
        @Override
        public long getId(UserModel object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }
}
