/* native-lib: the letterhead pages of DisplayActivity (t01...t35) and the ready letter bodies of
 * WriteLetterActivity. All letterheads share one page and differ in their colour. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static const char *colours[35] = {
    "#ad1e1e", "#1e48ad", "#4f7915", "#ad1e9b", "#157968", "#9c611b", "#421ead",
    "#1a7d16", "#ad1e4e", "#1d75a9", "#697013", "#8f1ead", "#167d49", "#ad3c1e",
    "#1e2aad", "#3d7d16", "#ad1e7e", "#16797d", "#866a17", "#5f1ead", "#167d27",
    "#ad1e30", "#1e5aad", "#597514", "#ac1ead", "#167d5f", "#a9571d", "#2f1ead",
    "#277d16", "#ad1e60", "#1a7593", "#757014", "#7d1ead", "#167d3c", "#ad291e"};

/* Placeholders are filled by DisplayActivity.fillDataToTemplate; the elements with an id are
 * hidden there when the profile leaves them empty, so they carry no style of their own. */
static const char *page =
    "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><style>"
    "body{margin:0;font-family:sans-serif;color:#212121;font-size:14px}"
    ".head{background:%s;color:#ffffff;padding:16px;overflow:hidden}"
    ".head img{float:left;width:72px;height:72px;margin-right:14px;background:#ffffff}"
    ".head h1{margin:4px 0;font-size:24px}"
    ".contact{padding:8px 16px;font-size:12px;border-bottom:3px solid %s}"
    ".contact p{margin:2px 0}"
    ".letter{padding:16px;min-height:640px}"
    ".foot{background:%s;height:14px}"
    "</style></head><body>"
    "<div class=\"head\"><img src=\"logo.png\"><h1>#companyName</h1>"
    "<div id=\"designation\">#designation</div></div>"
    "<div class=\"contact\"><p>#address</p><p>Phone: #phoneno</p><p>Email: #email</p>"
    "<p id=\"faxno\">Fax: #faxno</p><p id=\"taxno\">Tax No: #taxno</p>"
    "<p id=\"website\">Web: #website</p></div>"
    "<div class=\"letter\">#bodycontent</div><div class=\"foot\"></div></body></html>";

static jstring letterhead(JNIEnv *env, int n) {
    const char *c = colours[n - 1];
    int size = snprintf(NULL, 0, page, c, c, c) + 1;
    char *html = malloc(size);
    snprintf(html, size, page, c, c, c);
    jstring s = (*env)->NewStringUTF(env, html);
    free(html);
    return s;
}

#define T(n) JNIEXPORT jstring JNICALL \
    Java_com_obbebex_businesslettertemplates_activities_DisplayActivity_t##n(JNIEnv *env, jclass c) \
    { return letterhead(env, atoi(#n)); }
T(01) T(02) T(03) T(04) T(05) T(06) T(07) T(08) T(09) T(10) T(11) T(12) T(13) T(14) T(15) T(16)
T(17) T(18) T(19) T(20) T(21) T(22) T(23) T(24) T(25) T(26) T(27) T(28) T(29) T(30) T(31) T(32)
T(33) T(34) T(35)

#define L(name, text) JNIEXPORT jstring JNICALL \
    Java_com_obbebex_businesslettertemplates_activities_WriteLetterActivity_##name(JNIEnv *env, jclass c) \
    { return (*env)->NewStringUTF(env, text); }

#define TO "<p>Date: ____________</p><p>To,<br>[Recipient Name]<br>[Company Name]<br>[Address]</p>"
#define SIGN "<p>Sincerely,<br><br>[Your Name]<br>[Your Title]</p>"
#define ROW(a, b, c, d) "<tr><td>" a "</td><td>" b "</td><td>" c "</td><td>" d "</td></tr>"
#define TABLE "<table border=\"1\" cellpadding=\"6\" cellspacing=\"0\" width=\"100%\">"

L(invoiceen, "<h2>INVOICE</h2><p>Invoice No: 0001<br>Date: ____________<br>Due Date: ____________</p>"
    "<p>Bill To:<br>[Customer Name]<br>[Customer Address]</p>" TABLE
    ROW("<b>Item</b>", "<b>Qty</b>", "<b>Unit Price</b>", "<b>Amount</b>")
    ROW("[Item 1]", "1", "0.00", "0.00") ROW("[Item 2]", "1", "0.00", "0.00")
    ROW("", "", "<b>Total</b>", "<b>0.00</b>") "</table>"
    "<p>Please pay within 30 days of the invoice date. Thank you for your business.</p>")
L(invoiceen1, "<h2>SERVICE INVOICE</h2><p>Invoice No: 0001<br>Date: ____________</p>"
    "<p>Client:<br>[Client Name]<br>[Client Address]</p>" TABLE
    ROW("<b>Service</b>", "<b>Hours</b>", "<b>Rate</b>", "<b>Amount</b>")
    ROW("[Consulting]", "0", "0.00", "0.00") ROW("[Support]", "0", "0.00", "0.00")
    ROW("", "", "<b>Total Due</b>", "<b>0.00</b>") "</table>"
    "<p>Payment by bank transfer to: [Bank Name], Account [Number].</p>")
L(invoiceen2, "<h2>TAX INVOICE</h2><p>Invoice No: 0001<br>Date: ____________<br>Order No: ______</p>"
    "<p>Sold To:<br>[Customer Name]<br>[Customer Address]<br>Customer Tax No: ______</p>" TABLE
    ROW("<b>Description</b>", "<b>Qty</b>", "<b>Price</b>", "<b>Amount</b>")
    ROW("[Product]", "1", "0.00", "0.00") ROW("", "", "Subtotal", "0.00")
    ROW("", "", "Tax (__ percent)", "0.00") ROW("", "", "<b>Total</b>", "<b>0.00</b>") "</table>"
    "<p>Terms: payment due on receipt. Goods remain our property until paid in full.</p>")
L(businessProposal, TO "<p><b>Subject: Business Proposal</b></p><p>Dear [Recipient Name],</p>"
    "<p>We would like to propose [product or service] to help [Company Name] reach [goal]. "
    "Our team has delivered similar work for clients in your field, on time and within budget.</p>"
    "<p>Our proposal covers the scope of work, a timeline of [duration] and a total cost of [amount]. "
    "We would welcome a meeting to discuss how we can adapt it to your needs.</p>"
    "<p>Thank you for considering our proposal.</p>" SIGN)
L(businessInquiry, TO "<p><b>Subject: Inquiry about [Product or Service]</b></p><p>Dear Sir or Madam,</p>"
    "<p>We are interested in [product or service] offered by your company and would like to know "
    "more about prices, delivery times and the terms for orders of [quantity].</p>"
    "<p>Please send us your catalogue and a quotation at your earliest convenience.</p>"
    "<p>We look forward to hearing from you.</p>" SIGN)
L(appointmentLetter, TO "<p><b>Subject: Letter of Appointment</b></p><p>Dear [Employee Name],</p>"
    "<p>We are pleased to appoint you as [Job Title] in the [Department] department, starting on "
    "[Start Date]. Your annual salary will be [amount], paid monthly.</p>"
    "<p>Your working hours, leave and other terms are set out in the enclosed contract. "
    "Please sign and return a copy of this letter to confirm your acceptance.</p>"
    "<p>We welcome you to the team.</p>" SIGN)
L(contractCancellation, TO "<p><b>Subject: Cancellation of Contract No. [Number]</b></p><p>Dear [Recipient Name],</p>"
    "<p>This letter is our formal notice that we are cancelling the contract dated [Date] between "
    "our companies, with effect from [End Date], as allowed by clause [number] of the contract.</p>"
    "<p>We will settle all amounts owed up to that date. Please confirm receipt of this notice.</p>"
    "<p>Thank you for your services.</p>" SIGN)
L(bidProposal, TO "<p><b>Subject: Bid for [Project Name]</b></p><p>Dear [Recipient Name],</p>"
    "<p>In reply to your invitation to bid, we are pleased to submit our offer for [project]. "
    "We can complete the work in [duration] for a fixed price of [amount].</p>"
    "<p>Our bid includes materials, labour and a warranty of [period]. "
    "It remains valid for 60 days from the date of this letter.</p>"
    "<p>We hope to work with you on this project.</p>" SIGN)
L(contractOffer, TO "<p><b>Subject: Contract Offer</b></p><p>Dear [Recipient Name],</p>"
    "<p>We are pleased to offer you a contract for [services] for a period of [duration], "
    "starting on [Start Date], at a fee of [amount].</p>"
    "<p>The full terms are enclosed. If you accept, please sign and return the contract by [Date].</p>"
    "<p>We look forward to working with you.</p>" SIGN)
L(businessThankyou, TO "<p><b>Subject: Thank You</b></p><p>Dear [Recipient Name],</p>"
    "<p>Thank you for your recent order and for the trust you place in our company. "
    "It is a pleasure to work with customers like you.</p>"
    "<p>If there is anything more we can do for you, please let us know.</p>" SIGN)
L(employeePerformanceAppraisal, TO "<p><b>Subject: Performance Appraisal for [Year]</b></p><p>Dear [Employee Name],</p>"
    "<p>This letter sums up your performance review for the period [from] to [to].</p>" TABLE
    ROW("<b>Area</b>", "<b>Rating</b>", "<b>Area</b>", "<b>Rating</b>")
    ROW("Quality of work", "__ / 5", "Teamwork", "__ / 5")
    ROW("Punctuality", "__ / 5", "Communication", "__ / 5") "</table>"
    "<p>Strengths: [notes]. Goals for next year: [notes].</p>"
    "<p>Thank you for your work this year.</p>" SIGN)
