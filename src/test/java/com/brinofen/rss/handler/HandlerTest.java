/*
 * Runs three message handlers against bodies built in memory. context wraps a string in a message,
 * and process runs a handler on it and reads back the body it leaves as text. The tests check the
 * output testpre prints, how strPreHandler packs XML fields into one string, and how rePreHandler
 * turns a fixed-width header back into XML.
 */
package com.brinofen.rss.handler;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import com.brinofen.message.HiMessage;
import com.brinofen.message.HiMessageContext;
import com.brinofen.pubinterface.IHandler;
import com.brinofen.util.HiByteBuffer;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;

public class HandlerTest {

	private static HiMessageContext context(String body) {
		HiMessage msg = new HiMessage();
		// getBytes uses the default charset, and the body's toString decodes with it too, so the
		// text comes back unchanged.
		msg.setBody(new HiByteBuffer(body.getBytes()));
		return new HiMessageContext(msg);
	}

	private static String process(IHandler handler, String body) throws Exception {
		HiMessageContext ctx = context(body);
		handler.process(ctx);
		return ctx.getCurrentMsg().getBody().toString();
	}

	@Test
	public void testpreCutsSampleBodyAndPrintsMessageBody() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is captured as UTF-8 so the expected non-ASCII text compares byte for
		// byte.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			testpre.main(new String[0]);
			testpre.doprocess(context("abc"));
		} finally {
			// Restored in finally so later tests still print to the console.
			System.setOut(out);
		}
		// Removing carriage returns lets the check pass whatever line separator the platform uses.
		assertEquals("123\n发送数据---abc\n", printed.toString(StandardCharsets.UTF_8).replace("\r", ""));
	}

	@Test
	public void strPreHandlerPacksFieldsAndBody() throws Exception {
		String request = "<root><Sender>SENDER-0123456789ABC</Sender><Recver>RECVER-0123456789ABC</Recver>"
				+ "<SendDat>20261211</SendDat><SendTim>103000</SendTim><TxnCod>T0001</TxnCod>"
				+ "<SLogNo>00000000000042</SLogNo><MacLen>0000</MacLen><MSGBODY>abc</MSGBODY></root>";
		// Field texts are joined in order with no separators, and MSGBODY stays an element.
		assertEquals("SENDER-0123456789ABCRECVER-0123456789ABC20261211103000T0001000000000000420000<MSGBODY>abc</MSGBODY>",
				process(new strPreHandler(), request));
	}

	@Test
	public void rePreHandlerBuildsXmlWithAndWithoutBody() throws Exception {
		// Header widths are 6, 60, 14 and 4 characters, 84 in all.
		String header = String.format("%s%-60s%s%s", "000001", "failed", "00000000000042", "0016");
		Element root = DocumentHelper.parseText(process(new rePreHandler(), header + "<MSGBODY>abc</MSGBODY>")).getRootElement();
		assertEquals("000001", root.elementText("RetCod"));
		assertEquals(String.format("%-60s", "failed"), root.elementText("RetMsg"));
		assertEquals("00000000000042", root.elementText("RLogNo"));
		assertEquals("0016", root.elementText("MacLen"));
		assertEquals("abc", root.elementText("MSGBODY"));
		root = DocumentHelper.parseText(process(new rePreHandler(), header)).getRootElement();
		assertEquals("000001", root.elementText("RetCod"));
		// With no body after the header, MSGBODY holds a single space.
		assertEquals(" ", root.elementText("MSGBODY"));
	}
}
