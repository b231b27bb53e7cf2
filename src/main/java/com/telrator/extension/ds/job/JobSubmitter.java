package com.telrator.extension.ds.job;

import java.util.Map;

/**
 * Submits jobs of the supported kinds.
 */
public interface JobSubmitter {
	/**
	 * Partition column types.
	 */
	enum PartitionColumnType {
        /** Numeric type.  */
		Numeric, 

        /** String type.  */
		String
	}

    /**
     * The general job settings keys.
     */
	enum JobSetting {

        /** Job target host value key. */
		targetHost, 

        /** Job target port value key. */
		targetPort, 

        /** Job configuration value key. */
		jobConfiguration
	}

    /**
     * The settings for loading virtual scans.
     */
	enum LoadVirtualScansJobSetting {

        /** Target host key. */
		targetHost, 

        /** Target port key. */
		targetPort, 

        /** Job configuration key. */
		jobConfiguration
	}

    /**
     * The settings for loading virtual tables.
     */
	enum LoadVirtualTableJobSetting {

        /** Host key. */
		host, 

        /** Port key. */
		port, 

        /** Domain key. */
		domain,

        /** User key. */
		user, 

        /** Password key. */
		password,

        /** Partition column key. */
		partition_column, 

        /** Partition column type key. */
		partition_column_type, 

        /** Lower bound key. */
		lower_bound, 

        /** Upper bound key. */
		upper_bound,

        /** Partition count key. */
		partition_count,

        /** Source key. */
		source,

        /** Target key. */
		target,

        /** Target host key. */
		targetHost, 

        /** Target port key. */
		targetPort, 
		
		/** Cache key. */
		cache_key
	}

    /**
     * The configuration entries for various job server settings.
     */
	enum JobEnvironmentSetting {
        /** The Data Virtualization Server installation folder. */
		DV_INSTALLATION_FOLDER,

        /** The Job Server host. */
		JOB_SERVER_HOST,

        /** The Job Server port. */
		JOB_SERVER_PORT
	}

    /**
     * Job type.
     */
	enum JobKind {

        /** Load virtual tables job type. */
		LOAD_VIRTUAL_TABLE, 

        /** Load virtual scans job type. */
		LOAD_VIRTUAL_SCANS, 

        /** Create virtual scans job type. */
		CREATE_VIRTUAL_SCANS,

        /** Drop virtual scans job type. */
		DROP_VIRTUAL_SCANS
	}

	/**
	 * Submits a job of the given kind.
	 * @param p_params the job settings
	 * @param p_kind the job kind
	 * @throws Exception if the job cannot be submitted
	 */
    void submitJob(Map<String, String> p_params, JobKind p_kind) throws Exception;

}
