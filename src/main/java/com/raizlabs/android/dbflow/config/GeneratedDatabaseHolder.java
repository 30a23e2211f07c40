/*
 * Registers the app database with DBFlow. The constructor builds one DatabaseDefinition from
 * AppDataBase's name and version and attaches a model adapter for each table class. It then adds
 * three migrations keyed to the current version and hands the finished definition to the holder
 * through putDatabase.
 */
package com.raizlabs.android.dbflow.config;

import com.vellelia.butlerAndroid.dao.PostRegisterRespMigration;
import com.vellelia.butlerAndroid.dao.UserRespMigration;
import com.vellelia.butlerAndroid.mvp.model.resp.*;

/**
 * The app's database for DBFlow: AppDataBase with every *_Table adapter and its migrations.
 * FlowManager.init finds this class by name.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        // The name and version come from AppDataBase constants. Raising VERSION is what makes the
        // migrations below apply to an existing database.
        DatabaseDefinition db = new DatabaseDefinition(AppDataBase.NAME, AppDataBase.VERSION);
        // Each *_Table adapter is constructed with the definition it is being added to.
        db.addModelAdapter(new AbNormalResp_Table(db));
        db.addModelAdapter(new BuildResp_Table(db));
        db.addModelAdapter(new BusinessCacheModel_Table(db));
        db.addModelAdapter(new CacheLogRecordModel_Table(db));
        db.addModelAdapter(new DisposeModel_Table(db));
        db.addModelAdapter(new DisposeOrderResp_Table(db));
        db.addModelAdapter(new FeesDetailListResp_Table(db));
        db.addModelAdapter(new HousingResp_Table(db));
        db.addModelAdapter(new IncidentDetail_Table(db));
        db.addModelAdapter(new LogReportResp_Table(db));
        db.addModelAdapter(new MeterListResp_Table(db));
        db.addModelAdapter(new MyWorkOrderListResp_Table(db));
        db.addModelAdapter(new NewFeesResp_Table(db));
        db.addModelAdapter(new NewMaterialResp_Table(db));
        db.addModelAdapter(new OrderDataModel_Table(db));
        db.addModelAdapter(new PictureCacheModel_Table(db));
        db.addModelAdapter(new PostAddComplaintRestore_Table(db));
        db.addModelAdapter(new PostAddFollowUpResp_Table(db));
        db.addModelAdapter(new PostRegisterResp_Table(db));
        db.addModelAdapter(new PostSignInResp_Table(db));
        db.addModelAdapter(new RecentOrderModel_Table(db));
        db.addModelAdapter(new SearchHistory_Table(db));
        db.addModelAdapter(new UserResp_Table(db));
        db.addModelAdapter(new WebDbModel_Table(db));
        // All three migrations are registered under AppDataBase.VERSION, so they belong to the
        // upgrade that reaches this version. Each migration is built with the model class whose
        // table it changes.
        db.addMigration(AppDataBase.VERSION, new UserRespMigration(UserResp.class));
        db.addMigration(AppDataBase.VERSION, new PostRegisterRespMigration(PostRegisterResp.class));
        db.addMigration(AppDataBase.VERSION, new AppDataBase.MigrationPictureCacheModelData(PictureCacheModel.class));
        // putDatabase comes last, after every adapter and migration has been attached to the
        // definition.
        putDatabase(db);
    }
}
