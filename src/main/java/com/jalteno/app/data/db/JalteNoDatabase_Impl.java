/*
 * Concrete database that creates each of its eleven DAOs on demand and answers the base type's
 * setup methods with migrations, a table change tracker, an open delegate and converter data. The
 * constructor wraps one DaoFactory per DAO in a LazyValue, handing each factory this database and
 * a selector byte. Each getter reads its LazyValue and casts the result to the DAO interface. The
 * setup methods keep no state and build a new collection or object on every call.
 */
package com.jalteno.app.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ChunkProgressDao;
import unnamed.ClassReferences;
import unnamed.DaoFactory;
import unnamed.DatabaseMigration;
import unnamed.DatabaseOpenDelegate;
import unnamed.EmptyList;
import unnamed.InterviewAnalysisDao;
import unnamed.InterviewPartDao;
import unnamed.InterviewPhotoDao;
import unnamed.LazyValue;
import unnamed.LectureDao;
import unnamed.LectureFtsDao;
import unnamed.OpenDelegate;
import unnamed.RespondentDao;
import unnamed.SpeakerDao;
import unnamed.SummaryDao;
import unnamed.SyncMetaDao;
import unnamed.TableChangeTracker;
import unnamed.TranscriptDao;
import unnamed.VersionMigration;

public final class JalteNoDatabase_Impl extends JalteNoDatabase {
  /**
   * All eleven LazyValue fields follow one pattern: each is assigned once in the constructor and
   * read only by its matching getter. That getter's cast throws ClassCastException if a factory
   * yields another type.
   */
  public final LazyValue lectureDaoLazy;

  public final LazyValue speakerDaoLazy;

  public final LazyValue transcriptDaoLazy;

  public final LazyValue summaryDaoLazy;

  public final LazyValue chunkProgressDaoLazy;

  public final LazyValue ftsDaoLazy;

  public final LazyValue respondentDaoLazy;

  public final LazyValue interviewAnalysisDaoLazy;

  public final LazyValue interviewPartDaoLazy;

  public final LazyValue interviewPhotoDaoLazy;

  public final LazyValue syncMetaDaoLazy;

  /**
   * this reaches each factory before every field is set, but a factory runs only on the first
   * getValue, so a DAO is built after construction has finished.
   */
  public JalteNoDatabase_Impl() {
    // Each DAO is built on first use; the byte selects which DAO the factory creates.
    this.lectureDaoLazy = new LazyValue(new DaoFactory(this, (byte) 0));
    this.speakerDaoLazy = new LazyValue(new DaoFactory(this, (byte) 3));
    this.transcriptDaoLazy = new LazyValue(new DaoFactory(this, (byte) 4));
    this.summaryDaoLazy = new LazyValue(new DaoFactory(this, (byte) 5));
    this.chunkProgressDaoLazy = new LazyValue(new DaoFactory(this, (byte) 6));
    this.ftsDaoLazy = new LazyValue(new DaoFactory(this, (byte) 7));
    this.respondentDaoLazy = new LazyValue(new DaoFactory(this, (byte) 8));
    this.interviewAnalysisDaoLazy = new LazyValue(new DaoFactory(this, (byte) 9));
    this.interviewPartDaoLazy = new LazyValue(new DaoFactory(this, (byte) 10));
    // The photo and sync-meta fields take selectors 1 and 2, so the eleven selectors cover 0 to 10
    // with no repeats; a new DAO needs its own unused selector.
    this.interviewPhotoDaoLazy = new LazyValue(new DaoFactory(this, (byte) 1));
    this.syncMetaDaoLazy = new LazyValue(new DaoFactory(this, (byte) 2));
  }

  @Override
  public final SyncMetaDao getSyncMetaDao() {
    return (SyncMetaDao) this.syncMetaDaoLazy.getValue();
  }

  @Override
  public final TranscriptDao getTranscriptDao() {
    return (TranscriptDao) this.transcriptDaoLazy.getValue();
  }

  @Override
  public final List createMigrations(LinkedHashMap autoMigrationSpecs) {
    List _migrations = new ArrayList<>();
    // Each step must begin where the previous one ends; dropping the 2 to 3 entry, for example,
    // would leave no step that starts at version 2.
    _migrations.add(new VersionMigration(1, 2, (byte) 10));
    _migrations.add(new VersionMigration(2, 3, (byte) 11));
    _migrations.add(new VersionMigration(3, 4, (byte) 12));
    _migrations.add(new VersionMigration(4, 5, (byte) 13));
    _migrations.add(new DatabaseMigration((byte) 0));
    return _migrations;
  }

  @Override
  public final TableChangeTracker createInvalidationTracker() {
    LinkedHashMap _shadowTablesMap = new LinkedHashMap<>();
    // lecture_fts is the only entry in the shadow-table map, paired with lecture_fts_content; the
    // view map stays empty.
    _shadowTablesMap.put("lecture_fts", "lecture_fts_content");
    LinkedHashMap _viewTables = new LinkedHashMap<>();
    // The eleven table names follow the same order as the DAO fields; a new table has to be listed
    // here to be among the names the tracker is built with.
    return new TableChangeTracker(this, _shadowTablesMap, _viewTables, "lectures", "speakers", "transcript_segments", "summaries", "chunk_progress", "lecture_fts", "respondents", "interview_analyses", "interview_parts", "interview_photos", "sync_meta");
  }

  @Override
  public final OpenDelegate createOpenDelegate() {
    return new DatabaseOpenDelegate(this);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // Empty, which matches createMigrations ignoring the specs map it is handed.
    return new LinkedHashSet<>();
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverters() {
    // Maps each DAO class, in constructor field order, to the one shared EmptyList.INSTANCE;
    // LinkedHashMap keeps that insertion order.
    LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
    // No DAO needs type converters.
    EmptyList noConverters = EmptyList.INSTANCE;
    _typeConvertersMap.put(ClassReferences.of(LectureDao.class), noConverters);
    _typeConvertersMap.put(ClassReferences.of(SpeakerDao.class), noConverters);
    _typeConvertersMap.put(ClassReferences.of(TranscriptDao.class), noConverters);
    _typeConvertersMap.put(ClassReferences.of(SummaryDao.class), noConverters);
    _typeConvertersMap.put(ClassReferences.of(ChunkProgressDao.class), noConverters);
    _typeConvertersMap.put(ClassReferences.of(LectureFtsDao.class), noConverters);
    _typeConvertersMap.put(ClassReferences.of(RespondentDao.class), noConverters);
    _typeConvertersMap.put(ClassReferences.of(InterviewAnalysisDao.class), noConverters);
    _typeConvertersMap.put(ClassReferences.of(InterviewPartDao.class), noConverters);
    _typeConvertersMap.put(ClassReferences.of(InterviewPhotoDao.class), noConverters);
    _typeConvertersMap.put(ClassReferences.of(SyncMetaDao.class), noConverters);
    return _typeConvertersMap;
  }

  @Override
  public final ChunkProgressDao getChunkProgressDao() {
    return (ChunkProgressDao) this.chunkProgressDaoLazy.getValue();
  }

  @Override
  public final InterviewAnalysisDao getInterviewAnalysisDao() {
    return (InterviewAnalysisDao) this.interviewAnalysisDaoLazy.getValue();
  }

  @Override
  public final InterviewPartDao getInterviewPartDao() {
    return (InterviewPartDao) this.interviewPartDaoLazy.getValue();
  }

  @Override
  public final InterviewPhotoDao getInterviewPhotoDao() {
    return (InterviewPhotoDao) this.interviewPhotoDaoLazy.getValue();
  }

  @Override
  public final LectureDao getLectureDao() {
    return (LectureDao) this.lectureDaoLazy.getValue();
  }

  @Override
  public final RespondentDao getRespondentDao() {
    return (RespondentDao) this.respondentDaoLazy.getValue();
  }

  @Override
  public final LectureFtsDao getFtsDao() {
    return (LectureFtsDao) this.ftsDaoLazy.getValue();
  }

  @Override
  public final SpeakerDao getSpeakerDao() {
    return (SpeakerDao) this.speakerDaoLazy.getValue();
  }

  @Override
  public final SummaryDao getSummaryDao() {
    return (SummaryDao) this.summaryDaoLazy.getValue();
  }
}
