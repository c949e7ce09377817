package com.yqbsoft.laser.service.suppercore.supper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the platform framework's service base: it gives its subclasses a logger.
 */
public class ObjectService {
	protected final Logger logger = LoggerFactory.getLogger(getClass());
}
