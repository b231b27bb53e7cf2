package com.telrator.extension.pipeline;

import javax.xml.soap.SOAPEnvelope;

/**
 * A Pipeline extension hook is a callback on the SOAP message and headers.
 */
public interface PipelineHook {
  /**
   * Process the message and the headers.
   */
  void process(SOAPEnvelope message, HttpHeaders headers) throws Exception;
}
