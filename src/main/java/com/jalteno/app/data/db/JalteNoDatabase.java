/*
 * Declares the abstract database type, which extends BaseDatabase and exposes eleven abstract
 * accessors, one for each imported DAO interface; a concrete subclass decides how each DAO
 * instance is built and whether it is reused.
 */
package com.jalteno.app.data.db;

import unnamed.BaseDatabase;
import unnamed.ChunkProgressDao;
import unnamed.InterviewAnalysisDao;
import unnamed.InterviewPartDao;
import unnamed.InterviewPhotoDao;
import unnamed.LectureDao;
import unnamed.LectureFtsDao;
import unnamed.RespondentDao;
import unnamed.SpeakerDao;
import unnamed.SummaryDao;
import unnamed.SyncMetaDao;
import unnamed.TranscriptDao;

/**
 * JalteNoDatabase_Impl is the concrete subclass; any accessor added here must also be implemented
 * there, or that class will not compile.
 */
public abstract class JalteNoDatabase extends BaseDatabase {
    
    public abstract LectureFtsDao getFtsDao();
    
    public abstract InterviewAnalysisDao getInterviewAnalysisDao();
    
    public abstract InterviewPartDao getInterviewPartDao();
    
    public abstract InterviewPhotoDao getInterviewPhotoDao();
    
    public abstract LectureDao getLectureDao();
    
    public abstract ChunkProgressDao getChunkProgressDao();
    
    public abstract RespondentDao getRespondentDao();
    
    public abstract SummaryDao getSummaryDao();
    
    public abstract SpeakerDao getSpeakerDao();
    
    public abstract TranscriptDao getTranscriptDao();
    
    public abstract SyncMetaDao getSyncMetaDao();
}
