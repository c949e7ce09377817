package com.yqbsoft.laser.service.esb.core.transformer;

import java.io.Serializable;

/**
 * Stand-in for the platform framework's base of transfer domains; the project names no member of it.
 */
public class BaseDomain implements Serializable {
	private static final long serialVersionUID = 1L;
}
